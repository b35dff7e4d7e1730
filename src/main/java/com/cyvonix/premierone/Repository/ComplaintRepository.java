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
                +ticketid+"','"+startdate+"','"+endingdate+"','"+customerid+"','"+customername+"','"+maindistributorid+"','"+maindistributorname+"','"+distributorid+"','"
                +distributorname+"','"+snmachine+"','"+complaint+"','"+productuse+"','"+kindofreport+"','"+kindofincidence+"','"+dateincidence+"','"+description+"','"
                +location+"','"+informer+"','"+incidenceoccoredto+"','"+namepatient+"','"+roompatient+"','"+agepatient+"','"+weightpatient+"','"+genderpatient+"','"
                +kindofpatient+"','"+incidenceinthepatient+"','"+duetotheincidenceinthepatient+"','"+actiondoneby+"','"+actiontakenafterincidence+"','"+timeincidencesame+"','"+actiontakenincidencesame+"','"+status+"','"
                +feedback+"');";
    }

    // Edit of a ticket: the fields the forms let the user change; the customer form holds only the
    // subject and description and passes null for the incident details, which then stay
    public String Update(String complaint, String description, String snmachine, String productuse, String kindofreport, String kindofincidence, String dateincidence, String location, String informer, String incidenceoccoredto, String namepatient, String roompatient, String agepatient, String weightpatient, String genderpatient, String kindofpatient, String incidenceinthepatient, String duetotheincidenceinthepatient, String actiondoneby, String actiontakenafterincidence, String timeincidencesame, String actiontakenincidencesame)
    {
        return "update " + TableName + " set " + fcomplaint + "='" + complaint + "'," + fdescription + "='" + description + "'"
                + (snmachine == null ? "" : ","+fsnmachine+"='"+snmachine+"',"+fproductuse+"='"+productuse+"',"+fkindofreport+"='"+kindofreport+"',"
                +fkindofincidence+"='"+kindofincidence+"',"+fdateincidence+"='"+dateincidence+"',"+flocation+"='"+location+"',"+finformer+"='"+informer+"',"
                +fincidenceoccoredto+"='"+incidenceoccoredto+"',"+fnamepatient+"='"+namepatient+"',"+froompatient+"='"+roompatient+"',"
                +fagepatient+"='"+agepatient+"',"+fweightpatient+"='"+weightpatient+"',"+fgenderpatient+"='"+genderpatient+"',"
                +fkindofpatient+"='"+kindofpatient+"',"+fincidenceinthepatient+"='"+incidenceinthepatient+"',"
                +fduetotheincidenceinthepatient+"='"+duetotheincidenceinthepatient+"',"+factiondoneby+"='"+actiondoneby+"',"
                +factiontakenafterincidence+"='"+actiontakenafterincidence+"',"+ftimeincidencesame+"='"+timeincidencesame+"',"
                +factiontakenincidencesame+"='"+actiontakenincidencesame+"'")
                + " WHERE " + fticketid + "='" + condition + "';";
    }

    public String UpdateAfterSolve(String endingdate, String status, String feedback)
    {
        return "update " + TableName + " set " + fendingdate + "='" + endingdate + "'," + fstatus + "='" + status + "'," + ffeedback + "='" + feedback
                + "' WHERE " + fticketid + "='" + condition + "';";
    }

    public String Delete()
    {
        return "delete from " + TableName + " WHERE " + fticketid + "='" + condition + "';";
    }
}
