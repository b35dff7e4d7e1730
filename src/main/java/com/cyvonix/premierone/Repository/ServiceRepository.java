/*
 * Builds SQL text for the service table, one row per support ticket identified by ticketid. Insert
 * writes the full ticket, including the customer, main distributor and distributor ids and names.
 * Update changes only subject and description, UpdateAfterSolve changes only status and feedback,
 * and Delete removes the ticket. All three find the row by matching ticketid against the
 * constructor's condition1. A ticket's comments, parts and images sit in other tables and are
 * deleted through their own builders.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ServiceRepository{
    private static String TableName = "service";
    private static String fcategoryservice = "categoryservice";
    private static String fcustomerid = "customerid";
    private static String fcustomername = "customername";
    private static String fdescription = "description";
    private static String fdisributorid = "distributorid";
    private static String fditributorname = "distributorname";
    private static String ffeedback = "feedback";
    private static String fmaindisributorid = "maindistributorid";
    private static String fmainditributorname = "maindistributorname";
    private static String fpostdate = "postdate";
    private static String fsnmachine = "snmachine";
    private static String fstatus = "status";
    private static String fsubject = "subject";
    private static String fticketid = "ticketid";

    /**
     * Holds the ticket id as raw text; Insert ignores it, while the other methods place it in
     * WHERE ticketid.
     */
    String condition1 = null;

    public ServiceRepository (String condition1){
        this.condition1 = condition1;
    }

    public String Insert(
        String ticketId
        , String postDate
        , int customerId
        , String customerName
        , int maindistributorId
        , String maindistributorName
        , int distributorId
        , String distributorName
        , String categoryService
        , String subject
        , String snMachine
        , String description
        , String status
        , String feedback
    )
    {
        // Columns and values follow the same order of fourteen fields, and the int ids are quoted
        // like text, e.g. customerId 12 becomes '12'. The ticket id comes from the caller rather
        // than being generated here.
        return ("INSERT INTO " + TableName + " (" + fticketid + "," + fpostdate + "," + fcustomerid + "," + fcustomername +
            "," + fmaindisributorid + "," + fmainditributorname + "," + fdisributorid + "," + fditributorname +
            "," + fcategoryservice + "," + fsubject + "," + fsnmachine + "," + fdescription + "," + fstatus + "," + ffeedback + ")  VALUES ("
        + "'" + ticketId + "',"
        + "'" + postDate + "',"
        + "'" + customerId + "',"
        + "'" + Utils.escapeSql(customerName) + "',"
        + "'" + maindistributorId + "',"
        + "'" + Utils.escapeSql(maindistributorName) + "',"
        + "'" + distributorId + "',"
        + "'" + Utils.escapeSql(distributorName) + "',"
        + "'" + Utils.escapeSql(categoryService) + "',"
        + "'" + Utils.escapeSql(subject) + "',"
        + "'" + Utils.escapeSql(snMachine) + "',"
        + "'" + Utils.escapeSql(description) + "',"
        + "'" + status + "',"
        + "'" + Utils.escapeSql(feedback) + "');");
    }

    public String Update(
            String subject
            , String description
    )
    {
        // Only subject and description change; status and feedback are left for UpdateAfterSolve.
        return "update " + TableName + " set " + fsubject + "='" + Utils.escapeSql(subject) + "'," + fdescription + "='" + Utils.escapeSql(description)
            + "' WHERE " + fticketid + "='" + condition1 + "';";
    }

    public String UpdateAfterSolve(
            String status
            , String feedback
    )
    {
        // Status and feedback are written together in one statement, leaving subject and
        // description as they were.
        return "update " + TableName + " set " + fstatus + "='" + Utils.escapeSql(status) + "'," + ffeedback + "='" + Utils.escapeSql(feedback)
                + "' WHERE " + fticketid + "='" + condition1 + "';";
    }

    public String Delete(
    )
    {
        // Removes the ticket row only; DeleteByTicket in ServiceCommentsRepository and
        // ServiceGalleryRepository builds the removals for its comments and images.
        return "delete from " + TableName + " WHERE " + fticketid + "='" + condition1 + "';";
    }
}
