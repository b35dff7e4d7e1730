/*
 * Holds one maintenance notice record: the notice id, the owning main distributor's id and name,
 * reseller and customer text, shipment and document numbers, several date strings, popup settings,
 * read and done flags as ints, and an attached file's name and path. The constructor assigns all
 * sixteen fields through setters, and no value is checked.
 */
package com.cyvonix.premierone.Model;

public class InfoMaintenanceModel {
    /**
     * isread and isdone are ints, and nothing limits them to 0 or 1; any number passed in is kept.
     */
    int infoid,maindistributorid,intervalpopup,isread,isdone;
    /**
     * The dates here are Strings, so their format depends entirely on the caller, with no parsing.
     */
    String maindistributorname,nodo,dateafteddedd,dateposting,popupmonthly;
    String  reseller,customer,noshipment,filename,filepath,actiondate;

    /**
     * After the main distributor name come reseller, customer and noshipment, then nodo and the
     * two dates. The popup settings and flags follow, and the file name, file path and action date
     * are last. Several neighbouring Strings could be swapped without a compile error.
     */
    public InfoMaintenanceModel(int infoid,
                                int maindistributorid,
                                String maindistributorname,
                                String reseller,
                                String customer,
                                String noshipment,
                                String nodo,
                                String dateafteddedd,
                                String dateposting,
                                int intervalpopup,
                                String popupmonthly,
                                int isread,
                                int isdone,
                                String filename,
                                String filepath,String actiondate) {
        setInfoid(infoid);
        setMaindistributorid(maindistributorid);
        setMaindistributorname(maindistributorname);
        setReseller(reseller);
        setCustomer(customer);
        setNoshipment(noshipment);
        setNodo(nodo);
        setDateafteddedd(dateafteddedd);
        setDateposting(dateposting);
        setIntervalpopup(intervalpopup);
        setPopupmonthly(popupmonthly);
        setIsread(isread);
        setIsdone(isdone);
        setFilename(filename);
        setFilepath(filepath);
        setActiondate(actiondate);
    }

    public String getReseller() {
        return reseller;
    }

    public void setReseller(String reseller) {
        this.reseller = reseller;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getNoshipment() {
        return noshipment;
    }

    public void setNoshipment(String noshipment) {
        this.noshipment = noshipment;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * The file name and path are stored separately. Nothing here joins them into one location.
     */
    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getActiondate() {
        return actiondate;
    }

    public void setActiondate(String actiondate) {
        this.actiondate = actiondate;
    }

    public String getDateposting() {
        return dateposting;
    }

    public void setDateposting(String dateposting) {
        this.dateposting = dateposting;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    /**
     * popupmonthly is a String while intervalpopup is an int. They are kept independently, and
     * neither is checked against the other.
     */
    public String getPopupmonthly() {
        return popupmonthly;
    }

    public void setPopupmonthly(String popupmonthly) {
        this.popupmonthly = popupmonthly;
    }

    public int getMaindistributorid() {return maindistributorid;}

    public void setMaindistributorid(int maindistributorid) {
        this.maindistributorid = maindistributorid;
    }

    public String getMaindistributorname() {
        return maindistributorname;
    }

    public void setMaindistributorname(String maindistributorname) {
        this.maindistributorname = maindistributorname;
    }

    public String getNodo() {
        return nodo;
    }

    public void setNodo(String nodo) {
        this.nodo = nodo;
    }

    public String getDateafteddedd() {
        return dateafteddedd;
    }

    public void setDateafteddedd(String dateafteddedd) {
        this.dateafteddedd = dateafteddedd;
    }

    public int getInfoid() {
        return infoid;
    }

    public void setInfoid(int infoid) {
        this.infoid = infoid;
    }

    public int getIntervalpopup() {
        return intervalpopup;
    }

    public void setIntervalpopup(int intervalpopup) {
        this.intervalpopup = intervalpopup;
    }

    public int getIsdone() {
        return isdone;
    }

    public void setIsdone(int isdone) {
        this.isdone = isdone;
    }
}
