/*
 * Carries one service ticket: its id and post date, the customer, main distributor and distributor
 * each as an id plus a name, and the category, subject, machine serial, description, status and
 * feedback text. The fourteen-argument constructor routes every value through its setter, and each
 * setter only assigns, so the object stores exactly what it was given. Fields are package-private,
 * so classes in this package can read them without the getters.
 */
package com.cyvonix.premierone.Model;

public class ServiceModel {
   /**
    * Ticket id and post date are both plain strings, so no date format is enforced here.
    */
   String ticketid,postdate;
   int customerid,maindistributorid,distributorid;
   String customername,maindistributorname,distributorname,subject,description,feedback,status;
   /**
    * Declared apart from the other text fields, yet passed in the middle of the constructor's
    * argument list.
    */
   String categoryservice,snmachine;

    /**
     * Arguments give each party as id then name; categoryservice precedes subject, snmachine sits
     * between subject and description, and status comes before feedback, unlike the field order.
     * For example, a call ending (..., "Repair", "Noise", "SN1", "Loud fan", "Open", "") sets
     * categoryservice Repair, subject Noise, snmachine SN1, description Loud fan, status Open and
     * feedback empty.
     */
    public ServiceModel(String ticketid, String postdate, int customerid, String customername,
                        int maindistributorid, String maindistributorname, int distributorid, String distributorname,
                        String categoryservice, String subject, String snmachine, String description, String status,String feedback) {
        setTicketid(ticketid);
        setPostdate(postdate);
        setCustomerid(customerid);
        setCustomername(customername);
        setMaindistributorid(maindistributorid);
        setMaindistributorname(maindistributorname);
        setDistributorid(distributorid);
        setDistributorname(distributorname);
        setCategoryservice(categoryservice);
        setSubject(subject);
        setSnmachine(snmachine);
        setDescription(description);
        setStatus(status);
        setFeedback(feedback);
    }

    public String getCategoryservice() {
        return categoryservice;
    }

    public void setCategoryservice(String categoryservice) {
        this.categoryservice = categoryservice;
    }

    public String getSnmachine() {
        return snmachine;
    }

    public void setSnmachine(String snmachine) {
        this.snmachine = snmachine;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public int getMaindistributorid() {
        return maindistributorid;
    }

    public void setMaindistributorid(int maindistributorid) {
        this.maindistributorid = maindistributorid;
    }

    public int getDistributorid() {
        return distributorid;
    }

    public void setDistributorid(int distributorid) {
        this.distributorid = distributorid;
    }

    public String getTicketid() {
        return ticketid;
    }

    public void setTicketid(String ticketid) {
        this.ticketid = ticketid;
    }

    public String getPostdate() {
        return postdate;
    }

    public void setPostdate(String postdate) {
        this.postdate = postdate;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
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

    public void setDistributorname(String distributorname) {
        this.distributorname = distributorname;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
