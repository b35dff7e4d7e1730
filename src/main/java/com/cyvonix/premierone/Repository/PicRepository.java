package com.cyvonix.premierone.Repository;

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

    private static String esc(String s){
        return s == null ? null : s.replace("'", "''");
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
                + esc(staffname) + "',"
                + "'" + esc(position) + "',"
                + "'" + esc(email) + "',"
                + "'" + esc(phone) + "');");
    }

    public String Update(
            String staffname
            , String position
            , String email
            , String phone
    )
    {
        return "update " + TableName + " set " + fstaffname + "='" + esc(staffname) + "'," + fposition + "='" + esc(position) + "',"
                + femail + "='" + esc(email) + "'," + fphone + "='" + esc(phone) + "' WHERE " + fstaffid
                + "='" + esc(condition) + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fstaffid + "='" + id + "';";
    }
}
