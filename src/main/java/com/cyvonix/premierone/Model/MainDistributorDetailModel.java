/*
 * Carries one detail row for a main distributor: its own id, the parent main distributor id, a
 * contact name, phone and email, and a full name and password pair. The constructor fills every
 * field through the public setters, and each setter only assigns, so no value is checked or
 * changed.
 */
package com.cyvonix.premierone.Model;

public class MainDistributorDetailModel {
    int maindistributordtlid;
    int maindistributorid;
    String cpname,cpphone,cpemail;
    String fullname,password;

    /**
     * Argument order differs from field order: fullname and pwd sit between cpname and cpphone, so
     * a call (1, 7, a, b, c, d, e) stores b as fullname and c as password.
     */
    public MainDistributorDetailModel(int maindistributordtlid, int maindistributorid, String cpname,String fullname,String pwd,String cpphone, String cpemail) {
        setMaindistributordtlid(maindistributordtlid);
        setMaindistributorid(maindistributorid);
        setCpname(cpname);
        setFullname(fullname);
        setPassword(pwd);
        setCpphone(cpphone);
        setCpemail(cpemail);
    }

    public int getMaindistributorid() {
        return maindistributorid;
    }

    public void setMaindistributorid(int maindistributorid) {
        this.maindistributorid = maindistributorid;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getMaindistributordtlid() {
        return maindistributordtlid;
    }

    public void setMaindistributordtlid(int maindistributordtlid) {
        this.maindistributordtlid = maindistributordtlid;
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
