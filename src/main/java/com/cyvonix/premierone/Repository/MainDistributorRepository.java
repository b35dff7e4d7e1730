package com.cyvonix.premierone.Repository;

public class MainDistributorRepository{
    private static String TableName = "maindistributor";
    private static String faddress = "address";
    private static String fcallcenter = "callcenter";
    private static String fcity = "city";
    private static String fcountry = "country";
    private static String femail = "maindistributoremail";
    private static String fmaindistributorid = "maindistributorid";
    private static String fmaindistributorname = "maindistributorname";
    private static String fzip = "zip";

    String condition = null;

    public MainDistributorRepository (String condition){
        this.condition = condition;
    }

    public String Insert(
            String name
            , String address
            , String city
            , String zip
            , String country
            , String email
            , String callcenter
    )
    {
        return ("INSERT INTO " + TableName + " (" + fmaindistributorname + "," + faddress +
                "," + fcity + "," + fzip + "," + fcountry + "," + femail + "," + fcallcenter + ")  VALUES (" + "'"
                + esc(name) + "',"
                + "'" + esc(address) + "',"
                + "'" + esc(city) + "',"
                + "'" + esc(zip) + "',"
                + "'" + esc(country) + "',"
                + "'" + esc(email) + "',"
                + "'" + esc(callcenter) + "');");
    }

    public String Update(
            String name
            , String address
            , String city
            , String zip
            , String country
            , String email
            , String callcenter
    )
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fmaindistributorname + "='" + esc(name) + "'," + faddress + "='" + esc(address)
                + "'," + fcity + "='" + esc(city) + "'," + fzip + "='" + esc(zip) + "'," + fcountry + "='" + esc(country) + "',"
                + femail + "='" + esc(email) + "'," + fcallcenter + "='" + esc(callcenter) + "' WHERE " + fmaindistributorid
                + "='" + id + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fmaindistributorid + "='" + id + "';";
    }

    private static String esc(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
