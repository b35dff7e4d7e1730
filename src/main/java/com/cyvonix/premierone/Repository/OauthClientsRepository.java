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
                + clientId + "',"
                + "'" + clientSecret + "',"
                + "'" + redirectUri + "',"
                + "'" + grantTypes + "',"
                + "'" + scope + "',"
                + "'" + userId + "');");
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
        return "update " + TableName + " set " + fclientid + "='" + clientId + "'," + fclientsecret + "='" + clientSecret
                + "'," + furi + "='" + redirectUri + "'," + fgranttypes + "='" + grantTypes + "',"
                + fscope + "='" + scope + "'," + fuserid + "='" + userId + "' WHERE " + fclientid
                + "='" + condition + "';";
    }

    public String UpdateUsername(String username)
    {
        return "update " + TableName + " set " + fclientid + "='" + username + "'," + fuserid + "='" + username
                + "' WHERE " + fclientid + "='" + condition + "';";
    }

    public String UpdatePassword(String password)
    {
        return "update " + TableName + " set " + fclientsecret + "='" + password + "' WHERE " + fclientid
                + "='" + condition + "';";
    }

    public String Delete(
    )
    {
        return "delete from " + TableName + " WHERE " + fclientid + "='" + condition + "';";
    }
}
