/*
 * Keeps an email string for a device entry and exposes it through getEmail.
 */
package com.cyvonix.premierone.Model;

public class DevicesModel {

    String email;

    public DevicesModel(int id, String email, String token) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
