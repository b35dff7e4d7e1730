/*
 * Writes SQL text for the oauth_clients table, where each changing or removing statement locates a
 * row by client_id. Those methods match client_id against the constructor's condition as escaped
 * text, so condition must hold the current client id. Update and UpdateUsername can change
 * client_id itself, and after either runs, later statements must be built with the new id.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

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
        // Column and value lists follow the same order: client_id, client_secret, redirect_uri,
        // grant_types, scope, user_id.
        return ("INSERT INTO " + TableName + " (" + fclientid + "," + fclientsecret +
                "," + furi + "," + fgranttypes + "," + fscope + "," + fuserid + ")  VALUES (" + "'"
                + Utils.escapeSql(clientId) + "',"
                + "'" + Utils.escapeSql(clientSecret) + "',"
                + "'" + Utils.escapeSql(redirectUri) + "',"
                + "'" + Utils.escapeSql(grantTypes) + "',"
                + "'" + Utils.escapeSql(scope) + "',"
                + "'" + Utils.escapeSql(userId) + "');");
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
        return "update " + TableName + " set " + fclientid + "='" + Utils.escapeSql(clientId) + "'," + fclientsecret + "='" + Utils.escapeSql(clientSecret)
                + "'," + furi + "='" + Utils.escapeSql(redirectUri) + "'," + fgranttypes + "='" + Utils.escapeSql(grantTypes) + "',"
                + fscope + "='" + Utils.escapeSql(scope) + "'," + fuserid + "='" + Utils.escapeSql(userId) + "' WHERE " + fclientid
                + "='" + Utils.escapeSql(condition) + "';";
    }

    public String UpdateUsername(String username)
    {
        // client_id and user_id receive the same value, keeping the two in step. With condition
        // "old" and username "new", both columns become 'new' on the row whose client_id was
        // 'old'.
        return "update " + TableName + " set " + fclientid + "='" + Utils.escapeSql(username) + "'," + fuserid + "='" + Utils.escapeSql(username)
                + "' WHERE " + fclientid + "='" + Utils.escapeSql(condition) + "';";
    }

    public String UpdatePassword(String password)
    {
        // Only client_secret changes; the value is written as passed, with no transformation here
        // beyond Utils.escapeSql.
        return "update " + TableName + " set " + fclientsecret + "='" + Utils.escapeSql(password) + "' WHERE " + fclientid
                + "='" + Utils.escapeSql(condition) + "';";
    }

    public String Delete(
    )
    {
        // Deletes by client_id, so a condition naming no existing client yields a statement that
        // removes nothing.
        return "delete from " + TableName + " WHERE " + fclientid + "='" + Utils.escapeSql(condition) + "';";
    }
}
