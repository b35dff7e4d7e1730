package com.cyvonix.premierone.Repository;

public class ComplaintRepository {

    private static String TableName="complaint", fticketid="ticketid", fstartdate="startdate",
            fendingdate="endingdate", fcustomerid="customerid", fcustomername="customername",
            fmaindistributorid="maindistributorid", fmaindistributorname="maindistributorname",
            fdistributorid="distributorid", fdistributorname="distributorname", fsnmachine="snmachine",
            fcomplaint="complaint", fproductuse="productuse", fkindofreport="kindofreport",
            fkindofincidence="kindofincidence", fdateincidence="dateincidence", fdescription="description",
            flocation="location", finformer="informer", fincidenceoccoredto="incidenceoccoredto",
            fnamepatient="namepatient", froompatient="roompatient", fagepatient="agepatient",
            fweightpatient="weightpatient", fgenderpatient="genderpatient", fkindofpatient="kindofpatient",
            fincidenceinthepatient="incidenceinthepatient",
            fduetotheincidenceinthepatient="duetotheincidenceinthepatient", factiondoneby="actiondoneby",
            factiontakenafterincidence="actiontakenafterincidence", ftimeincidencesame="timeincidencesame",
            factiontakenincidencesame="actiontakenincidencesame", fstatus="status", ffeedback="feedback";

    String condition=null;

    public ComplaintRepository(String condition)
    {
        this.condition = condition;
    }

    public String Insert(String ticketid, String startdate, String endingdate, int customerid, String customername, int maindistributorid, String maindistributorname, int distributorid, String distributorname, String snmachine, String complaint, String productuse, String kindofreport, String kindofincidence, String dateincidence, String description, String location, String informer, String incidenceoccoredto, String namepatient, String roompatient, String agepatient, String weightpatient, String genderpatient, String kindofpatient, String incidenceinthepatient, String duetotheincidenceinthepatient, String actiondoneby, String actiontakenafterincidence, String timeincidencesame, String actiontakenincidencesame, String status, String feedback)
    {
        return "INSERT INTO "+TableName+" ("+fticketid+","+fstartdate+","+fendingdate+","+fcustomerid+","+fcustomername+","+fmaindistributorid+","+fmaindistributorname+","+fdistributorid+","+fdistributorname+","+fsnmachine+","+fcomplaint+","+fproductuse+","+fkindofreport+","+fkindofincidence+","+fdateincidence+","+fdescription+","+flocation+","+finformer+","+fincidenceoccoredto+","+fnamepatient+","+froompatient+","+fagepatient+","+fweightpatient+","+fgenderpatient+","+fkindofpatient+","+fincidenceinthepatient+","+fduetotheincidenceinthepatient+","+factiondoneby+","+factiontakenafterincidence+","+ftimeincidencesame+","+factiontakenincidencesame+","+fstatus+","+ffeedback+")  VALUES ('"
                +q(ticketid)+"','"+q(startdate)+"','"+q(endingdate)+"','"+customerid+"','"+q(customername)+"','"+maindistributorid+"','"+q(maindistributorname)+"','"+distributorid+"','"
                +q(distributorname)+"','"+q(snmachine)+"','"+q(complaint)+"','"+q(productuse)+"','"+q(kindofreport)+"','"+q(kindofincidence)+"','"+q(dateincidence)+"','"+q(description)+"','"
                +q(location)+"','"+q(informer)+"','"+q(incidenceoccoredto)+"','"+q(namepatient)+"','"+q(roompatient)+"','"+q(agepatient)+"','"+q(weightpatient)+"','"+q(genderpatient)+"','"
                +q(kindofpatient)+"','"+q(incidenceinthepatient)+"','"+q(duetotheincidenceinthepatient)+"','"+q(actiondoneby)+"','"+q(actiontakenafterincidence)+"','"+q(timeincidencesame)+"','"+q(actiontakenincidencesame)+"','"+q(status)+"','"
                +q(feedback)+"');";
    }

    // Edit of a ticket: the fields the forms let the user change; the customer form holds only the
    // subject and description and passes null for the incident details, which then stay
    public String Update(String complaint, String description, String snmachine, String productuse, String kindofreport, String kindofincidence, String dateincidence, String location, String informer, String incidenceoccoredto, String namepatient, String roompatient, String agepatient, String weightpatient, String genderpatient, String kindofpatient, String incidenceinthepatient, String duetotheincidenceinthepatient, String actiondoneby, String actiontakenafterincidence, String timeincidencesame, String actiontakenincidencesame)
    {
        return "update " + TableName + " set " + fcomplaint + "='" + q(complaint) + "'," + fdescription + "='" + q(description) + "'"
                + (snmachine == null ? "" : ","+fsnmachine+"='"+q(snmachine)+"',"+fproductuse+"='"+q(productuse)+"',"+fkindofreport+"='"+q(kindofreport)+"',"
                +fkindofincidence+"='"+q(kindofincidence)+"',"+fdateincidence+"='"+q(dateincidence)+"',"+flocation+"='"+q(location)+"',"+finformer+"='"+q(informer)+"',"
                +fincidenceoccoredto+"='"+q(incidenceoccoredto)+"',"+fnamepatient+"='"+q(namepatient)+"',"+froompatient+"='"+q(roompatient)+"',"
                +fagepatient+"='"+q(agepatient)+"',"+fweightpatient+"='"+q(weightpatient)+"',"+fgenderpatient+"='"+q(genderpatient)+"',"
                +fkindofpatient+"='"+q(kindofpatient)+"',"+fincidenceinthepatient+"='"+q(incidenceinthepatient)+"',"
                +fduetotheincidenceinthepatient+"='"+q(duetotheincidenceinthepatient)+"',"+factiondoneby+"='"+q(actiondoneby)+"',"
                +factiontakenafterincidence+"='"+q(actiontakenafterincidence)+"',"+ftimeincidencesame+"='"+q(timeincidencesame)+"',"
                +factiontakenincidencesame+"='"+q(actiontakenincidencesame)+"'")
                + " WHERE " + fticketid + "='" + q(condition) + "';";
    }

    public String UpdateAfterSolve(String endingdate, String status, String feedback)
    {
        return "update " + TableName + " set " + fendingdate + "='" + q(endingdate) + "'," + fstatus + "='" + q(status) + "'," + ffeedback + "='" + q(feedback)
                + "' WHERE " + fticketid + "='" + condition + "';";
    }

    public String Delete()
    {
        return "delete from " + TableName + " WHERE " + fticketid + "='" + condition + "';";
    }

    private static String q(String s)
    {
        return s == null ? null : s.replace("'", "''");
    }
}
