/*
 * Builds SQL strings for the pic table of staff entries identified by staffid. Insert leaves
 * staffid out. Update matches staffid against condition as escaped text, while Delete parses
 * condition as an int first.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class PicRepository{
    private static String TableName = "pic";
    private static String femail = "email";
    private static String fphone = "phone";
    private static String fposition = "position";
    private static String fstaffid = "staffid";
    private static String fstaffname = "staffname";

    String condition = null;

    public PicRepository (String condition){
        this.condition = condition;
    }

    public String Insert(
        String staffname
        , String position
        , String email
        , String phone
    )
    {
        return ("INSERT INTO " + TableName + " (" + fstaffname + "," + fposition +
                "," + femail + "," + fphone + ")  VALUES (" + "'"
                + Utils.escapeSql(staffname) + "',"
                + "'" + Utils.escapeSql(position) + "',"
                + "'" + Utils.escapeSql(email) + "',"
                + "'" + Utils.escapeSql(phone) + "');");
    }

    public String Update(
            String staffname
            , String position
            , String email
            , String phone
    )
    {
        // All four fields are overwritten, so pass the current values for the ones that stay the
        // same.
        return "update " + TableName + " set " + fstaffname + "='" + Utils.escapeSql(staffname) + "'," + fposition + "='" + Utils.escapeSql(position) + "',"
                + femail + "='" + Utils.escapeSql(email) + "'," + fphone + "='" + Utils.escapeSql(phone) + "' WHERE " + fstaffid
                + "='" + Utils.escapeSql(condition) + "';";
    }

    public String Delete(
    )
    {
        // A non-numeric condition such as "abc" throws NumberFormatException here, whereas Update
        // would still build a statement from it.
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fstaffid + "='" + id + "';";
    }
}
