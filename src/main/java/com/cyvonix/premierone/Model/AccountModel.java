/*
 * Pairs a numeric account id with an email address, both fixed at construction and read through
 * getters.
 */
package com.cyvonix.premierone.Model;

public class AccountModel {

    int accountid;
    String email;

    public AccountModel(int accountid, String email) {
        this.accountid = accountid;
        this.email = email;
    }

    public int getAccountid() {
        return accountid;
    }

    public String getEmail() {
        return email;
    }
}
