/*
 * Builds SQL strings for the solvecomplaint table. The constructor value condition1 is used in two
 * ways: Update and DeleteByTicket match it against ticketid, while Delete parses it as an integer
 * solveid. Insert ignores it.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class SolveComplaintRepository {

    private static String TableName="solvecomplaint";
    private static String fsolveid="solveid";
    private static String fticketid="ticketid";
    private static String fstartdate="startdate";
    private static String fsubject="subject";
    private static String faction="action";
    private static String fendingdate="endingdate";
    private static String fmaindistributorid="maindistributorid";
    private static String fmaindistributorname="maindistributorname";
    private static String fstaffid="staffid";
    private static String fstaffname="staffname";
    private static String fstatus="status";

    String condition1=null;

    public SolveComplaintRepository(String condition1)
    {
        this.condition1 = condition1;
    }

    public String Insert(String ticketid, String startdate, String subject, int maindistributorid, String maindistributorname, int staffid, String staffname, String action, String endingdate, String status)
    {
        // solveid is not in the column list, so its value is left to the table. The two int ids
        // are quoted directly because an int cannot contain a quote.
        return "INSERT INTO "+TableName+" ("+fticketid+","+fstartdate+","+fsubject+","+fmaindistributorid+","+fmaindistributorname+","+fstaffid+","+fstaffname+","+faction+","+fendingdate+","+fstatus+")  VALUES ('"
                +Utils.escapeSql(ticketid)+"','"+Utils.escapeSql(startdate)+"','"+Utils.escapeSql(subject)+"','"+maindistributorid+"','"+Utils.escapeSql(maindistributorname)+"','"+staffid+"','"+Utils.escapeSql(staffname)+"','"+Utils.escapeSql(action)+"','"
                +Utils.escapeSql(endingdate)+"','"+Utils.escapeSql(status)+"');";
    }
    /**
     * Keyed on ticketid, so every solve record of that ticket gets the same staff, action, ending
     * date and status.
     */
    public String Update( int staffid, String staffname, String action, String endingdate, String status )
    {
        return "update " + TableName + " set " + fstaffid + "='" + staffid + "',"+fstaffname+"='"+Utils.escapeSql(staffname)+"'," +faction+"='"+ Utils.escapeSql(action) + "',"+fendingdate+"='"+Utils.escapeSql(endingdate)+"'," +
                fstatus+"='"+ Utils.escapeSql(status) +"' WHERE " + fticketid + "='" + condition1 +"';";
    }

    public String Delete()
    {
        // Throws NumberFormatException if condition1 is null or not a plain integer, before any
        // SQL is built.
        int temp = Integer.parseInt(condition1);
        return "delete from " + TableName + " WHERE " +fsolveid+ "='" + temp + "';";
    }

    public String DeleteByTicket()
    {
        // Removes every solve record of the ticket rather than a single one.
        return "delete from " + TableName + " WHERE " +fticketid+ "='" + condition1 + "';";
    }

}
