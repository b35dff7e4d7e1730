/*
 * Holds one online-session entry: user id, pass, session string and an int time, each read through
 * a getter.
 */
package com.cyvonix.premierone.Model;

public class UsersOnlineModel {

    /**
     * time is stored as received, with no unit conversion here.
     */
    int time;
    String userid,pass,session;

    public UsersOnlineModel(String userid, String pass, String session, int time) {
        this.userid = userid;
        this.pass = pass;
        this.session = session;
        this.time = time;
    }

    public String getUserid() {
        return userid;
    }

    public String getPass() {
        return pass;
    }

    public String getSession() {
        return session;
    }

    public int getTime() {
        return time;
    }
}
