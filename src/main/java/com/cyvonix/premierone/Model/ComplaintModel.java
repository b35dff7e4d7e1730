/*
 * Holds one complaint ticket as plain fields: the ticket id and dates, the customer, main
 * distributor and distributor ids with their names, the machine serial and complaint text, a block
 * of incidence and patient report answers, and a status with feedback. The constructor fills every
 * field through its setter. Getters and setters only read and write, with no checks, so any null
 * or empty value passed in is kept as is.
 */
package com.cyvonix.premierone.Model;

public class ComplaintModel {

    /**
     * Every value except the three ids is a String, including dates, age and weight. Nothing
     * parses or checks their format, and comparing them uses text order, so "9" sorts after "10".
     */
    String ticketid,startdate,endingdate,snmachine,complaint,productuse,kindofreport,kindofincidence;
    /**
     * Spellings such as "icidence" and "occured" are repeated in the getter and setter names, so
     * renaming a field means changing all three.
     */
    String dateincidence,duetotheicidenceinthepatient,actiondoneby,actiontakenafterincidence,timeincidencesame,actiontakenicidencesame;
    String description,location,informer,incidenceoccuredto,namepatient,roompatient,agepatient,weightpatient,genderpatient,kindofpatient,incidenceinthepatient;
    String status,feedback;
    /**
     * Ids are plain ints. A value of 0 is stored and returned just as any other number.
     */
    int customerid,distributorid,maindistributorid;
    String customername,distributorname;
    String maindistributorname;

    /**
     * The argument order differs from the field order. The ids and names come straight after the
     * dates, and description through incidenceinthepatient sit between dateincidence and
     * duetotheicidenceinthepatient. With 33 parameters, almost all Strings, swapping two
     * neighbours still compiles, so callers must follow this exact order.
     */
    public ComplaintModel( String ticketid,
                           String startdate,
                           String endingdate,
                           int customerid,
                           String customername,
                           int maindistributorid,
                           String maindistributorname,
                           int distributorid,
                           String distributorname,
            String snmachine, String complaint,
                           String productuse,
                           String kindofreport,
                           String kindofincidence,
                           String dateincidence,
                            String description,
                           String location,
                           String informer,
                           String incidenceoccuredto,
                           String namepatient,
                           String roompatient,
                           String agepatient,
                           String weightpatient,
                           String genderpatient,
                           String kindofpatient,
                           String incidenceinthepatient,
                           String duetotheicidenceinthepatient,
                           String actiondoneby,
                           String actiontakenafterincidence,
                           String timeincidencesame,
                           String actiontakenicidencesame,
            String status, String feedback) {
        // The setters only assign, so their order here has no effect. All 33 fields are set on
        // every construction.
        setTicketid(ticketid);
        setStartdate(startdate);
        setEndingdate(endingdate);
        setCustomerid(customerid);
        setCustomername(customername);
        setMaindistributorid(maindistributorid);
        setMaindistributorname(maindistributorname);
        setDistributorid(distributorid);
        setDistributorname(distributorname);
        setSnmachine(snmachine);
        setComplaint(complaint);
        setProductuse(productuse);
        setKindofreport(kindofreport);
        setKindofincidence(kindofincidence);
        setDateincidence(dateincidence);
        // These five after-incidence fields are set before description, unlike their position in
        // the parameter list. This is harmless, since no setter reads another field.
        setDuetotheicidenceinthepatient(duetotheicidenceinthepatient);
        setActiondoneby(actiondoneby);
        setActiontakenafterincidence(actiontakenafterincidence);
        setTimeincidencesame(timeincidencesame);
        setActiontakenicidencesame(actiontakenicidencesame);
        setDescription(description);
        setLocation(location);
        setInformer(informer);
        setIncidenceoccuredto(incidenceoccuredto);
        setNamepatient(namepatient);
        setRoompatient(roompatient);
        setAgepatient(agepatient);
        setWeightpatient(weightpatient);
        setGenderpatient(genderpatient);
        setKindofpatient(kindofpatient);
        setIncidenceinthepatient(incidenceinthepatient);
        setStatus(status);
        setFeedback(feedback);
    }

    /**
     * The main distributor id and name are separate fields. Nothing keeps them in step, so
     * changing one through its setter leaves the other unchanged.
     */
    public int getMaindistributorid() {
        return maindistributorid;
    }

    public void setMaindistributorid(int maindistributorid) {
        this.maindistributorid = maindistributorid;
    }

    public String getMaindistributorname() {
        return maindistributorname;
    }

    public void setMaindistributorname(String maindistributorname) {
        this.maindistributorname = maindistributorname;
    }

    /**
     * The patient fields (weight, name, room, age, gender) are free text. For example, an age of
     * "45 yrs" is stored and returned exactly as given.
     */
    public String getWeightpatient() {
        return weightpatient;
    }

    public void setWeightpatient(String weightpatient) {
        this.weightpatient = weightpatient;
    }

    public String getNamepatient() {
        return namepatient;
    }

    public void setNamepatient(String namepatient) {
        this.namepatient = namepatient;
    }

    public String getRoompatient() {
        return roompatient;
    }

    public void setRoompatient(String roompatient) {
        this.roompatient = roompatient;
    }

    public String getAgepatient() {
        return agepatient;
    }

    public void setAgepatient(String agepatient) {
        this.agepatient = agepatient;
    }

    public String getGenderpatient() {
        return genderpatient;
    }

    public void setGenderpatient(String genderpatient) {
        this.genderpatient = genderpatient;
    }

    /**
     * The product use and the report and incidence kinds are free Strings. No set of allowed
     * values is enforced here.
     */
    public String getProductuse() {
        return productuse;
    }

    public void setProductuse(String productuse) {
        this.productuse = productuse;
    }

    public String getKindofreport() {
        return kindofreport;
    }

    public void setKindofreport(String kindofreport) {
        this.kindofreport = kindofreport;
    }

    public String getKindofincidence() {
        return kindofincidence;
    }

    public void setKindofincidence(String kindofincidence) {
        this.kindofincidence = kindofincidence;
    }

    public String getDateincidence() {
        return dateincidence;
    }

    public void setDateincidence(String dateincidence) {
        this.dateincidence = dateincidence;
    }

    public String getInformer() {
        return informer;
    }

    public void setInformer(String informer) {
        this.informer = informer;
    }

    public String getIncidenceoccuredto() {
        return incidenceoccuredto;
    }

    public void setIncidenceoccuredto(String incidenceoccuredto) {
        this.incidenceoccuredto = incidenceoccuredto;
    }

    public String getKindofpatient() {
        return kindofpatient;
    }

    public void setKindofpatient(String kindofpatient) {
        this.kindofpatient = kindofpatient;
    }

    public String getIncidenceinthepatient() {
        return incidenceinthepatient;
    }

    public void setIncidenceinthepatient(String incidenceinthepatient) {
        this.incidenceinthepatient = incidenceinthepatient;
    }

    /**
     * These accessors cover the answers given after the incidence. Each returns whatever String
     * the constructor or setter last received.
     */
    public String getDuetotheicidenceinthepatient() {
        return duetotheicidenceinthepatient;
    }

    public void setDuetotheicidenceinthepatient(String duetotheicidenceinthepatient) {
        this.duetotheicidenceinthepatient = duetotheicidenceinthepatient;
    }

    public String getActiondoneby() {
        return actiondoneby;
    }

    public void setActiondoneby(String actiondoneby) {
        this.actiondoneby = actiondoneby;
    }

    public String getActiontakenafterincidence() {
        return actiontakenafterincidence;
    }

    public void setActiontakenafterincidence(String actiontakenafterincidence) {
        this.actiontakenafterincidence = actiontakenafterincidence;
    }

    public String getTimeincidencesame() {
        return timeincidencesame;
    }

    public void setTimeincidencesame(String timeincidencesame) {
        this.timeincidencesame = timeincidencesame;
    }

    public String getActiontakenicidencesame() {
        return actiontakenicidencesame;
    }

    public void setActiontakenicidencesame(String actiontakenicidencesame) {
        this.actiontakenicidencesame = actiontakenicidencesame;
    }

    /**
     * Names are stored alongside the ids. No lookup ties a name to its id, so each must be
     * supplied correctly by the caller.
     */
    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getDistributorname() {
        return distributorname;
    }

    public void setDistributorname(String distributorname) {
        this.distributorname = distributorname;
    }

    /**
     * Status is a free String. Any check on its allowed values has to happen before it is stored.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public int getDistributorid() {
        return distributorid;
    }

    public void setDistributorid(int distributorid) {
        this.distributorid = distributorid;
    }

    /**
     * The ticket id is a String, so leading zeros or letters are kept unchanged.
     */
    public String getTicketid() {
        return ticketid;
    }

    public void setTicketid(String ticketid) {
        this.ticketid = ticketid;
    }

    /**
     * The start and ending dates are plain Strings. Nothing checks that the ending date falls
     * after the start date.
     */
    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEndingdate() {
        return endingdate;
    }

    public void setEndingdate(String endingdate) {
        this.endingdate = endingdate;
    }

    public String getSnmachine() {
        return snmachine;
    }

    public void setSnmachine(String snmachine) {
        this.snmachine = snmachine;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
