/*
 * Holds one customer record: the customer id and name, the main distributor and distributor it
 * belongs to (each as an id and a name), a postal address, an email and a call center value. The
 * constructor sets each of the twelve fields through its setter, and getters return them unchanged
 * with no validation.
 */
package com.cyvonix.premierone.Model;

public class CustomerModel {

    /**
     * distributoriD keeps its capital D in its getter and setter names too, so code that uses it
     * must match that spelling.
     */
    int customerid,maindistributorid,distributoriD;
    String customername,maindistributorname,distributorname,address,city,zip,country,customeremail,callcenter;

    /**
     * The arguments alternate id then name for customer, main distributor and distributor, then
     * the address parts, email and call center. Each int is followed by a String, so mixing up the
     * int ids still compiles.
     */
    public CustomerModel(int customerid, String customername, int maindistributorid, String maindistributorname,
              int distributoriD, String distributorname, String address, String city, String zip, String country,
              String customeremail, String callcenter) {
        setCustomerid(customerid);
        setCustomername(customername);
        setMaindistributorid(maindistributorid);
        setMaindistributorname(maindistributorname);
        setDistributoriD(distributoriD);
        setDistributorname(distributorname);
        setAddress(address);
        setCity(city);
        setZip(zip);
        setCountry(country);
        setCustomeremail(customeremail);
        setCallcenter(callcenter);
    }

    public int getMaindistributorid() {
        return maindistributorid;
    }

    public void setMaindistributorid(int maindistributorid) {
        this.maindistributorid = maindistributorid;
    }

    public int getDistributoriD() {
        return distributoriD;
    }

    public void setDistributoriD(int distributoriD) {
        this.distributoriD = distributoriD;
    }

    public String getMaindistributorname() {
        return maindistributorname;
    }

    public void setMaindistributorname(String maindistributorname) {
        this.maindistributorname = maindistributorname;
    }

    public String getDistributorname() {
        return distributorname;
    }

    /**
     * Like the main distributor pair, the distributor name and id are set on their own. Updating
     * one does not update the other.
     */
    public void setDistributorname(String distributorname) {
        this.distributorname = distributorname;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * zip is a String, so a code such as "01234" keeps its leading zero.
     */
    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCustomeremail() {
        return customeremail;
    }

    public void setCustomeremail(String customeremail) {
        this.customeremail = customeremail;
    }

    /**
     * callcenter is stored as free text, with no number format enforced.
     */
    public String getCallcenter() {
        return callcenter;
    }

    public void setCallcenter(String callcenter) {
        this.callcenter = callcenter;
    }
}
