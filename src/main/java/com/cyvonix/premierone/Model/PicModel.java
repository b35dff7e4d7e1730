/*
 * Holds one staff entry: a numeric staff id plus name, position, email and phone strings, each
 * read through a getter.
 */
package com.cyvonix.premierone.Model;

public class PicModel {

    int staffid;
    String staffname,position,email,phone;

    public PicModel(int staffid, String staffname, String position, String email, String phone) {
        this.staffid = staffid;
        this.staffname = staffname;
        this.position = position;
        this.email = email;
        this.phone = phone;
    }

    public int getStaffid() {
        return staffid;
    }

    /**
     * Named getName rather than getStaffname, though it returns the staffname field.
     */
    public String getName() {
        return staffname;
    }

    public String getPosition() {
        return position;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
