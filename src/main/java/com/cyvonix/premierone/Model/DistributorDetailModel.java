/*
 * Holds one contact entry under a distributor: a detail id, the parent distributor id, a contact
 * name, a full name, a password, a phone and an email. The constructor sets each through its
 * setter, and nothing is validated.
 */
package com.cyvonix.premierone.Model;

public class DistributorDetailModel {
    String fullname,password,cpname,cpphone,cpemail;
    int distributorid,distributordtlid;

    /**
     * The detail id comes before the parent distributor id. Both are ints, so passing them in
     * reverse order compiles and silently links the contact to the wrong distributor.
     */
    public DistributorDetailModel(int distributordtlid, int distributorid, String cpname, String fullname, String password, String cpphone, String cpemail) {
        setDistributordtlid(distributordtlid);
        setDistributorid(distributorid);
        setCpname(cpname);
        setFullname(fullname);
        setPassword(password);
        setCpphone(cpphone);
        setCpemail(cpemail);
    }

    public int getDistributorid() {
        return distributorid;
    }

    public void setDistributorid(int distributorid) {
        this.distributorid = distributorid;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Returns the password exactly as stored, in plain text and with no transformation.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getDistributordtlid() {
        return distributordtlid;
    }

    public void setDistributordtlid(int distributordtlid) {
        this.distributordtlid = distributordtlid;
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
