/*
 * Holds one distributor record: its own id and name, the id and name of its main distributor, and
 * its address, city, zip, country, email and call-center contact. Values are set once in the
 * constructor and read through getters.
 */
package com.cyvonix.premierone.Model;

public class DistributorModel {

    /**
     * Both ids are plain ints taken as given; nothing here checks that maindistributorid agrees
     * with maindistributorname.
     */
    int distributorid,maindistributorid;
    String distributorname,maindistributorname,address,city,zip,country,distributoremail,callcenter;

    /**
     * The parameter order pairs each id with its name (id, name, main id, main name) before the
     * address fields, unlike the field declarations, which list the ids together.
     */
    public DistributorModel(int distributorid, String distributorname, int maindistributorid, String maindistributorname, String address, String city, String zip, String country, String distributoremail, String callcenter) {
        this.distributorid = distributorid;
        this.distributorname = distributorname;
        this.maindistributorid = maindistributorid;
        this.maindistributorname = maindistributorname;
        this.address = address;
        this.city = city;
        this.zip = zip;
        this.country = country;
        this.distributoremail = distributoremail;
        this.callcenter = callcenter;
    }

    public int getDistributorid() {
        return distributorid;
    }

    public String getDistributorname() {
        return distributorname;
    }

    public int getMaindistributorid() {
        return maindistributorid;
    }

    public String getMaindistributorname() {
        return maindistributorname;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getDistributoremail() {
        return distributoremail;
    }

    public String getCallcenter() {
        return callcenter;
    }
}
