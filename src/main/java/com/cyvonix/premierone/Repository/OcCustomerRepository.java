package com.cyvonix.premierone.Repository;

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
        return ("INSERT INTO " + TableName + " (" + ffirstname + "," + flastname +
                "," + femail + "," + fphone + "," + fpassword + "," + fdateadd + ")  VALUES (" + "'"
                + esc(firstname) + "',"
                + "'" + esc(lastname) + "',"
                + "'" + esc(email) + "',"
                + "'" + esc(telephone) + "',"
                + "'" + esc(password) + "',"
                + "'" + esc(dateadd) + "');");
    }

    private static String esc(String v) {
        return v == null ? null : v.replace("\\", "\\\\").replace("'", "''");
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
        return "update " + TableName + " set " + ffirstname + "='" + firstname + "'," + flastname + "='" + lastname + "',"
                + femail + "='" + email + "'," + fpassword + "='" + password + "',"
                + fdateadd + "='" + dateadd + "'," + fphone + "='" + telephone + "' WHERE " + ffirstname
                + "='" + condition + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fcustomerid + "='" + id + "';";
    }
}
