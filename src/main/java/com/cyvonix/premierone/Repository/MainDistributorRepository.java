/*
 * Creates SQL strings for the maindistributor table from plain field values; the caller executes
 * them. Insert leaves maindistributorid out of its column list. Update and Delete target that id
 * through the constructor's condition after parsing it as an int.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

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
        // The email parameter lands in the column maindistributoremail; the values follow the
        // column order exactly.
        return ("INSERT INTO " + TableName + " (" + fmaindistributorname + "," + faddress +
                "," + fcity + "," + fzip + "," + fcountry + "," + femail + "," + fcallcenter + ")  VALUES (" + "'"
                + Utils.escapeSql(name) + "',"
                + "'" + Utils.escapeSql(address) + "',"
                + "'" + Utils.escapeSql(city) + "',"
                + "'" + Utils.escapeSql(zip) + "',"
                + "'" + Utils.escapeSql(country) + "',"
                + "'" + Utils.escapeSql(email) + "',"
                + "'" + Utils.escapeSql(callcenter) + "');");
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
        // Parsing first means a bad key throws NumberFormatException instead of producing an
        // update; e.g. "5" gives WHERE maindistributorid='5'. Every column is overwritten, so
        // unchanged fields must be passed back in.
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fmaindistributorname + "='" + Utils.escapeSql(name) + "'," + faddress + "='" + Utils.escapeSql(address)
                + "'," + fcity + "='" + Utils.escapeSql(city) + "'," + fzip + "='" + Utils.escapeSql(zip) + "'," + fcountry + "='" + Utils.escapeSql(country) + "',"
                + femail + "='" + Utils.escapeSql(email) + "'," + fcallcenter + "='" + Utils.escapeSql(callcenter) + "' WHERE " + fmaindistributorid
                + "='" + id + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        // Contact rows in maindistributor_dtl that point at this id are not touched by this
        // statement; MainDistributorDetailRepository.DeleteByMainDistributor builds that deletion.
        return "delete from " + TableName + " WHERE " + fmaindistributorid + "='" + id + "';";
    }
}
