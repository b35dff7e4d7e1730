package com.cyvonix.premierone.Repository;

public class OauthClientsRepository{
    private static String TableName = "oauth_clients";
    private static String fclientid = "client_id";
    private static String fclientsecret = "client_secret";
    private static String fgranttypes = "grant_types";
    private static String fscope = "scope";
    private static String furi = "redirect_uri";
    private static String fuserid = "user_id";

    String condition = null;

    public OauthClientsRepository (String condition){
        this.condition = condition;
    }

    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public String Insert(
            String clientId
            , String clientSecret
            , String redirectUri
            , String grantTypes
            , String scope
            , String userId
    )
    {
        return ("INSERT INTO " + TableName + " (" + fclientid + "," + fclientsecret +
                "," + furi + "," + fgranttypes + "," + fscope + "," + fuserid + ")  VALUES (" + "'"
                + quote(clientId) + "',"
                + "'" + quote(clientSecret) + "',"
                + "'" + quote(redirectUri) + "',"
                + "'" + quote(grantTypes) + "',"
                + "'" + quote(scope) + "',"
                + "'" + quote(userId) + "');");
    }

    public String Update(
            String clientId
            , String clientSecret
            , String redirectUri
            , String grantTypes
            , String scope
            , String userId
    )
    {
        return "update " + TableName + " set " + fclientid + "='" + quote(clientId) + "'," + fclientsecret + "='" + quote(clientSecret)
                + "'," + furi + "='" + quote(redirectUri) + "'," + fgranttypes + "='" + quote(grantTypes) + "',"
                + fscope + "='" + quote(scope) + "'," + fuserid + "='" + quote(userId) + "' WHERE " + fclientid
                + "='" + quote(condition) + "';";
    }

    public String UpdateUsername(String username)
    {
        return "update " + TableName + " set " + fclientid + "='" + quote(username) + "'," + fuserid + "='" + quote(username)
                + "' WHERE " + fclientid + "='" + quote(condition) + "';";
    }

    public String UpdatePassword(String password)
    {
        return "update " + TableName + " set " + fclientsecret + "='" + quote(password) + "' WHERE " + fclientid
                + "='" + quote(condition) + "';";
    }

    public String Delete(
    )
    {
        return "delete from " + TableName + " WHERE " + fclientid + "='" + quote(condition) + "';";
    }
}
