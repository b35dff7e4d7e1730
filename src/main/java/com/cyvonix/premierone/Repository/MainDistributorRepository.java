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
                + name + "',"
                + "'" + address + "',"
                + "'" + city + "',"
                + "'" + zip + "',"
                + "'" + country + "',"
                + "'" + email + "',"
                + "'" + callcenter + "');");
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
        return "update " + TableName + " set " + fmaindistributorname + "='" + name + "'," + faddress + "='" + address
                + "'," + fcity + "='" + city + "'," + fzip + "='" + zip + "'," + fcountry + "='" + country + "',"
                + femail + "='" + email + "'," + fcallcenter + "='" + callcenter + "' WHERE " + fmaindistributorid
                + "='" + id + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fmaindistributorid + "='" + id + "';";
    }
}
