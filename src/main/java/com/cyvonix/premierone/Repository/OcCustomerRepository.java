/*
 * Builds SQL strings for oc_customer rows. Insert and Update take the same six values. Update
 * locates the row by comparing firstname with condition as text, while Delete parses condition as
 * the numeric customer_id, so the two need different kinds of key.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class OcCustomerRepository{
    private static String TableName = "oc_customer";
    private static String fcustomerid = "customer_id";
    private static String fdateadd = "date_added";
    private static String femail = "email";
    private static String ffirstname = "firstname";
    private static String flastname = "lastname";
    private static String fpassword = "password";
    private static String fphone = "telephone";

    String condition = null;

    public OcCustomerRepository (String condition){
        this.condition = condition;
    }

    public String Insert(
            String firstname
            , String lastname
            , String password
            , String telephone
            , String email
            , String dateadd
    )
    {
        // Parameters arrive as firstname, lastname, password, telephone, email, but the columns
        // run firstname, lastname, email, telephone, password. The values follow the columns, not
        // the parameters. The password is written as given.
        return ("INSERT INTO " + TableName + " (" + ffirstname + "," + flastname +
                "," + femail + "," + fphone + "," + fpassword + "," + fdateadd + ")  VALUES (" + "'"
                + Utils.escapeSql(firstname) + "',"
                + "'" + Utils.escapeSql(lastname) + "',"
                + "'" + Utils.escapeSql(email) + "',"
                + "'" + Utils.escapeSql(telephone) + "',"
                + "'" + Utils.escapeSql(password) + "',"
                + "'" + Utils.escapeSql(dateadd) + "');");
    }

    public String Update(
            String firstname
            , String lastname
            , String password
            , String telephone
            , String email
            , String dateadd
    )
    {
        // The WHERE matches on firstname, so every customer with that first name receives the new
        // values. Changing firstname here means later Update calls need the new name as condition.
        return "update " + TableName + " set " + ffirstname + "='" + Utils.escapeSql(firstname) + "'," + flastname + "='" + Utils.escapeSql(lastname) + "',"
                + femail + "='" + Utils.escapeSql(email) + "'," + fpassword + "='" + Utils.escapeSql(password) + "',"
                + fdateadd + "='" + Utils.escapeSql(dateadd) + "'," + fphone + "='" + Utils.escapeSql(telephone) + "' WHERE " + ffirstname
                + "='" + Utils.escapeSql(condition) + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fcustomerid + "='" + id + "';";
    }
}
