/*
 * Holds one contact entry under a customer: a detail id, the parent customer id, a contact name, a
 * full name, a password, a phone and an email. The constructor fills each field through its
 * setter, and no value is checked.
 */
package com.cyvonix.premierone.Model;

public class CustomerDetailModel {
    String fullname,password,cpname,cpphone,cpemail;
    int customerid,customerdtlid;

    /**
     * The detail id comes first and the parent customer id second. Both are ints, so swapping them
     * still compiles but stores wrong links.
     */
    public CustomerDetailModel(int customerdtlid, int customerid, String cpname, String fullname, String password,
                               String cpphone, String cpemail) {
        setCustomerdtlid(customerdtlid);
        setCustomerid(customerid);
        setCpname(cpname);
        setFullname(fullname);
        // The password is kept in a plain String field and returned by getPassword exactly as
        // given.
        setPassword(password);
        setCpphone(cpphone);
        setCpemail(cpemail);
    }

    public String getFullname() {return fullname;}

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPassword() {return password;}

    public void setPassword(String password) {this.password = password;}

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public int getCustomerdtlid() {
        return customerdtlid;
    }

    public void setCustomerdtlid(int customerdtlid) {
        this.customerdtlid = customerdtlid;
    }

    public String getCpname() {
        return cpname;
    }

    public void setCpname(String cpname) {
        this.cpname = cpname;
    }

    public String getCpphone() {
        return cpphone;
    }

    public void setCpphone(String cpphone) {
        this.cpphone = cpphone;
    }

    public String getCpemail() {
        return cpemail;
    }

    public void setCpemail(String cpemail) {
        this.cpemail = cpemail;
    }
}
