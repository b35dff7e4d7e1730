/*
 * Holds the five string parts of an access token record: the token, client id, user id, expiry and
 * scope. The constructor sets them and getters read them back.
 */
package com.cyvonix.premierone.Model;

public class AccessTokenModel {

    String accesstoken,clientid,userid,expires,scope;

    public AccessTokenModel(String accesstoken, String clientid, String userid, String expires, String scope) {
        this.accesstoken = accesstoken;
        this.clientid = clientid;
        this.userid = userid;
        this.expires = expires;
        this.scope = scope;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public String getClientid() {
        return clientid;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Returns the expiry as the raw string it was given, unparsed, so callers must read its format
     * themselves.
     */
    public String getExpires() {
        return expires;
    }

    public String getScope() {
        return scope;
    }
}
