/*
 * Holds one main distributor record: id, name, address, city, zip, country, email and call-center
 * contact, all fixed at construction. Its email getter has the same name as the one in
 * DistributorModel.
 */
package com.cyvonix.premierone.Model;

public class MainDistributorModel {

    int maindistributorid;
    String maindistributorname,address,city,zip,country,maindistributoremail,callcenter;

    /**
     * Same order as the DistributorModel constructor, minus that class's own distributor id and
     * name.
     */
    public MainDistributorModel(int maindistributorid, String maindistributorname, String address, String city, String zip, String country, String maindistributoremail, String callcenter) {
        this.maindistributorid = maindistributorid;
        this.maindistributorname = maindistributorname;
        this.address = address;
        this.city = city;
        this.zip = zip;
        this.country = country;
        this.maindistributoremail = maindistributoremail;
        this.callcenter = callcenter;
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

    /**
     * Returns maindistributoremail despite the shorter getter name.
     */
    public String getDistributoremail() {
        return maindistributoremail;
    }

    public String getCallcenter() {
        return callcenter;
    }
}
