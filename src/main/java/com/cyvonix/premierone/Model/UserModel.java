/*
 * Holds one user record: user id, password, real name, phone, email, default location and an int
 * online value, all set in the constructor.
 */
package com.cyvonix.premierone.Model;

public class UserModel {

    /**
     * online is an int, not a boolean; UserFragment sends 0 as the ONLINE extra for a new user.
     */
    int online;
    String userid,password,realname,phone,email,defaultlocation;

    /**
     * The parameter order matches the extras UserFragment sends to UserActivity, from USERID
     * through ONLINE.
     */
    public UserModel(String userid, String password, String realname, String phone, String email, String defaultlocation, int online) {
        this.userid = userid;
        this.password = password;
        this.realname = realname;
        this.phone = phone;
        this.email = email;
        this.defaultlocation = defaultlocation;
        this.online = online;
    }

    public String getUserid() {
        return userid;
    }

    public String getPassword() {
        return password;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getDefaultlocation() {
        return defaultlocation;
    }

    public int getOnline() {
        return online;
    }
}
