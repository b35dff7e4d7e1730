package com.cyvonix.premierone.Repository;

public class MainDistributorDetailRepository{
    private static String TableName = "maindistributor_dtl";
    private static String fcpemail = "cpemail";
    private static String fcpname = "cpname";
    private static String fcpphone = "cpphone";
    private static String fmaindistributordtlid = "maindistributordtlid";
    private static String fmaindistributorid = "maindistributorid";

    String condition = null;

    public MainDistributorDetailRepository (String condition){
        this.condition = condition;
    }

    private static String esc(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public String Insert(
            int maindistributorId
            , String cpName
            , String cpPhone
            , String cpEmail
    )
    {
        return ("INSERT INTO " + TableName + " (" + fmaindistributorid + "," + fcpname +
                "," + fcpphone + "," + fcpemail + ")  VALUES (" + "'"
                + maindistributorId + "',"
                + "'" + esc(cpName) + "',"
                + "'" + esc(cpPhone) + "',"
                + "'" + esc(cpEmail) + "');");
    }

    public String Update(
            int maindistributorId
            , String cpName
            , String cpPhone
            , String cpEmail
    )
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fmaindistributorid + "='" + maindistributorId + "'," + fcpname + "='" + esc(cpName)
                + "'," + fcpphone + "='" + esc(cpPhone) + "'," + fcpemail + "='" + esc(cpEmail) + "' WHERE " + fmaindistributordtlid
                + "='" + id + "';";
    }

    public String UpdateByUser(
            int maindistributorId
            , String cpName
            , String cpPhone
            , String cpEmail
    )
    {
        return "update " + TableName + " set " + fmaindistributorid + "='" + maindistributorId + "'," + fcpname + "='" + esc(cpName)
                + "'," + fcpphone + "='" + esc(cpPhone) + "'," + fcpemail + "='" + esc(cpEmail) + "' WHERE " + fmaindistributordtlid
                + "='" + esc(condition) + "';";
    }

    public String UpdateUsername(String username)
    {
        return "update " + TableName + " set " + fcpname + "='" + esc(username) + "' WHERE " + fcpname + "='" + esc(condition) + "';";
    }

    public String UpdatePhone(String phone)
    {
        return "update " + TableName + " set " + fcpphone + "='" + esc(phone) + "' WHERE " + fcpname + "='" + esc(condition) + "';";
    }

    public String UpdateEmail(String email)
    {
        return "update " + TableName + " set " + fcpemail + "='" + esc(email) + "' WHERE " + fcpname + "='" + esc(condition) + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fmaindistributordtlid + "='" + id + "';";
    }

    public String DeleteByUser(
    )
    {
        return "delete from " + TableName + " WHERE " + fcpname + "='" + esc(condition) + "';";
    }

    public String DeleteByMainDistributor(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fmaindistributorid + "='" + id + "';";
    }
}
