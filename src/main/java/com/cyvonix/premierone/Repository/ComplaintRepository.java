/*
 * Builds SQL statement strings for the complaint table without running them. Insert covers every
 * column; Update can leave the incident details untouched; UpdateAfterSolve writes ending date,
 * status and feedback; Delete removes a row. The ticket id that Update, UpdateAfterSolve and
 * Delete target is the condition given to the constructor, so one instance serves one ticket.
 * Column names come from the shared static fields, string arguments pass through Utils.escapeSql
 * and are wrapped in single quotes, and each statement ends with a semicolon.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ComplaintRepository {

    /**
     * These names are concatenated directly into the SQL, so each must match the table's column
     * spelling exactly, including incidenceoccoredto.
     */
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

    /**
     * The ticket id in the WHERE clause of Update, UpdateAfterSolve and Delete; Insert takes its
     * ticket id as an argument instead.
     */
    String condition=null;

    /**
     * Give the ticket id that the update and delete statements should target; Insert does not read
     * it.
     */
    public ComplaintRepository(String condition)
    {
        this.condition = condition;
    }

    /**
     * The column list and the VALUES list follow the parameter order, 33 values in all, so a new
     * column must be added at the same position in both lists.
     */
    public String Insert(String ticketid, String startdate, String endingdate, int customerid, String customername, int maindistributorid, String maindistributorname, int distributorid, String distributorname, String snmachine, String complaint, String productuse, String kindofreport, String kindofincidence, String dateincidence, String description, String location, String informer, String incidenceoccoredto, String namepatient, String roompatient, String agepatient, String weightpatient, String genderpatient, String kindofpatient, String incidenceinthepatient, String duetotheincidenceinthepatient, String actiondoneby, String actiontakenafterincidence, String timeincidencesame, String actiontakenincidencesame, String status, String feedback)
    {
        // The three int ids go inside quotes like the strings (customerid 7 is written as '7') but
        // do not pass through Utils.escapeSql.
        return "INSERT INTO "+TableName+" ("+fticketid+","+fstartdate+","+fendingdate+","+fcustomerid+","+fcustomername+","+fmaindistributorid+","+fmaindistributorname+","+fdistributorid+","+fdistributorname+","+fsnmachine+","+fcomplaint+","+fproductuse+","+fkindofreport+","+fkindofincidence+","+fdateincidence+","+fdescription+","+flocation+","+finformer+","+fincidenceoccoredto+","+fnamepatient+","+froompatient+","+fagepatient+","+fweightpatient+","+fgenderpatient+","+fkindofpatient+","+fincidenceinthepatient+","+fduetotheincidenceinthepatient+","+factiondoneby+","+factiontakenafterincidence+","+ftimeincidencesame+","+factiontakenincidencesame+","+fstatus+","+ffeedback+")  VALUES ('"
                +Utils.escapeSql(ticketid)+"','"+Utils.escapeSql(startdate)+"','"+Utils.escapeSql(endingdate)+"','"+customerid+"','"+Utils.escapeSql(customername)+"','"+maindistributorid+"','"+Utils.escapeSql(maindistributorname)+"','"+distributorid+"','"
                +Utils.escapeSql(distributorname)+"','"+Utils.escapeSql(snmachine)+"','"+Utils.escapeSql(complaint)+"','"+Utils.escapeSql(productuse)+"','"+Utils.escapeSql(kindofreport)+"','"+Utils.escapeSql(kindofincidence)+"','"+Utils.escapeSql(dateincidence)+"','"+Utils.escapeSql(description)+"','"
                +Utils.escapeSql(location)+"','"+Utils.escapeSql(informer)+"','"+Utils.escapeSql(incidenceoccoredto)+"','"+Utils.escapeSql(namepatient)+"','"+Utils.escapeSql(roompatient)+"','"+Utils.escapeSql(agepatient)+"','"+Utils.escapeSql(weightpatient)+"','"+Utils.escapeSql(genderpatient)+"','"
                +Utils.escapeSql(kindofpatient)+"','"+Utils.escapeSql(incidenceinthepatient)+"','"+Utils.escapeSql(duetotheincidenceinthepatient)+"','"+Utils.escapeSql(actiondoneby)+"','"+Utils.escapeSql(actiontakenafterincidence)+"','"+Utils.escapeSql(timeincidencesame)+"','"+Utils.escapeSql(actiontakenincidencesame)+"','"+Utils.escapeSql(status)+"','"
                +Utils.escapeSql(feedback)+"');";
    }

    // Edit of a ticket: the fields the forms let the user change; the customer form holds only the
    // subject and description and passes null for the incident details, which then stay
    public String Update(String complaint, String description, String snmachine, String productuse, String kindofreport, String kindofincidence, String dateincidence, String location, String informer, String incidenceoccoredto, String namepatient, String roompatient, String agepatient, String weightpatient, String genderpatient, String kindofpatient, String incidenceinthepatient, String duetotheincidenceinthepatient, String actiondoneby, String actiontakenafterincidence, String timeincidencesame, String actiontakenincidencesame)
    {
        // Only snmachine is tested: when it is null, the whole block from snmachine through
        // actiontakenincidencesame is left out. The statement then has the form update complaint
        // set complaint='…',description='…' WHERE ticketid='…'; and the other nineteen incident
        // arguments are not read. The block opens with its own comma, so the fixed part needs no
        // trailing comma and the SQL is valid either way. A non-null snmachine writes all
        // nineteen, so they must then hold the values to store.
        return "update " + TableName + " set " + fcomplaint + "='" + Utils.escapeSql(complaint) + "'," + fdescription + "='" + Utils.escapeSql(description) + "'"
                + (snmachine == null ? "" : ","+fsnmachine+"='"+Utils.escapeSql(snmachine)+"',"+fproductuse+"='"+Utils.escapeSql(productuse)+"',"+fkindofreport+"='"+Utils.escapeSql(kindofreport)+"',"
                +fkindofincidence+"='"+Utils.escapeSql(kindofincidence)+"',"+fdateincidence+"='"+Utils.escapeSql(dateincidence)+"',"+flocation+"='"+Utils.escapeSql(location)+"',"+finformer+"='"+Utils.escapeSql(informer)+"',"
                +fincidenceoccoredto+"='"+Utils.escapeSql(incidenceoccoredto)+"',"+fnamepatient+"='"+Utils.escapeSql(namepatient)+"',"+froompatient+"='"+Utils.escapeSql(roompatient)+"',"
                +fagepatient+"='"+Utils.escapeSql(agepatient)+"',"+fweightpatient+"='"+Utils.escapeSql(weightpatient)+"',"+fgenderpatient+"='"+Utils.escapeSql(genderpatient)+"',"
                +fkindofpatient+"='"+Utils.escapeSql(kindofpatient)+"',"+fincidenceinthepatient+"='"+Utils.escapeSql(incidenceinthepatient)+"',"
                +fduetotheincidenceinthepatient+"='"+Utils.escapeSql(duetotheincidenceinthepatient)+"',"+factiondoneby+"='"+Utils.escapeSql(actiondoneby)+"',"
                +factiontakenafterincidence+"='"+Utils.escapeSql(actiontakenafterincidence)+"',"+ftimeincidencesame+"='"+Utils.escapeSql(timeincidencesame)+"',"
                +factiontakenincidencesame+"='"+Utils.escapeSql(actiontakenincidencesame)+"'")
                + " WHERE " + fticketid + "='" + Utils.escapeSql(condition) + "';";
    }

    /**
     * Writes ending date, status and feedback for the ticket named by condition, leaving every
     * other column unchanged.
     */
    public String UpdateAfterSolve(String endingdate, String status, String feedback)
    {
        // Result form: update complaint set endingdate='…',status='…',feedback='…' WHERE
        // ticketid='…';
        return "update " + TableName + " set " + fendingdate + "='" + Utils.escapeSql(endingdate) + "'," + fstatus + "='" + Utils.escapeSql(status) + "'," + ffeedback + "='" + Utils.escapeSql(feedback)
                + "' WHERE " + fticketid + "='" + condition + "';";
    }

    /**
     * Targets the whole row for the condition's ticket id; the method only builds the statement,
     * so the caller must run it.
     */
    public String Delete()
    {
        return "delete from " + TableName + " WHERE " + fticketid + "='" + condition + "';";
    }
}
