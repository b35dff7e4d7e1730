/*
 * Produces SQL strings for the info_maintenance table; the caller runs the returned text. The
 * constructor's condition is the infoid of the row that the updates and Delete target, and each of
 * them parses it to an int first. Those methods therefore fail with NumberFormatException on a
 * non-numeric key, while Insert ignores the key entirely. The partial updates let the read flag,
 * the done flag, the posting date and the action details change independently of one another.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class InfoMaintenanceRepository{
    private static String TableName = "info_maintenance";
    private static String factiondate = "actiondate";
    private static String fcustomer = "customer";
    private static String fdateafteradded = "dateafteradded";
    private static String fdateposting = "dateposting";
    private static String ffilename = "filename";
    private static String ffilepath = "filepath";
    private static String finfoid = "infoid";
    private static String fintervalpopup = "intervalpopup";
    private static String fisdone = "isdone";
    private static String fisread = "isread";
    private static String fmaindistributorid = "maindistributorid";
    private static String fmaindistributorname = "maindistributorname";
    private static String fnodo = "nodo";
    private static String fnoshipment = "noshipment";
    private static String fpopupmonthly = "popupmonthly";
    private static String freseller = "reseller";

    /**
     * Holds the infoid as text; Insert never reads it, so a repository built only for inserting
     * can be created with null.
     */
    String condition = null;

    public InfoMaintenanceRepository (String condition){
        this.condition = condition;
    }

    public String Insert(
        int maindistributorId
        , String maindistributorName
        , String reseller
        , String customer
        , String noShipment
        , String noDo
        , String dateAfterAdded
        , String datePosting
        , int intervalPopup
        , String popupMonthly
        , int isRead
        , int isDone
        , String fileName
        , String filePath
        , String actionDate
    )
    {
        // The column list and the VALUES list run in the same order, so a new column must be added
        // at matching positions in both. Integers are quoted too, e.g. intervalPopup 30 becomes
        // '30', leaving the database to convert the text.
        return ("INSERT INTO " + TableName + " (" + fmaindistributorid + "," + fmaindistributorname +
                "," + freseller + "," + fcustomer + "," + fnoshipment + "," + fnodo + "," + fdateafteradded +
                "," + fdateposting + "," + fintervalpopup + "," + fpopupmonthly + "," + fisread +
                "," + fisdone + "," + ffilename + "," + ffilepath+ "," + factiondate + ")  VALUES (" + "'"
                + maindistributorId + "',"
                + "'" + Utils.escapeSql(maindistributorName) + "',"
                + "'" + Utils.escapeSql(reseller) + "',"
                + "'" + Utils.escapeSql(customer) + "',"
                + "'" + Utils.escapeSql(noShipment) + "',"
                + "'" + Utils.escapeSql(noDo) + "',"
                + "'" + Utils.escapeSql(dateAfterAdded) + "',"
                + "'" + Utils.escapeSql(datePosting) + "',"
                + "'" + intervalPopup + "',"
                + "'" + Utils.escapeSql(popupMonthly) + "',"
                + "'" + isRead + "',"
                + "'" + isDone + "',"
                + "'" + Utils.escapeSql(fileName) + "',"
                + "'" + Utils.escapeSql(filePath) + "',"
                + "'" + Utils.escapeSql(actionDate) + "');");
    }

    /**
     * Writes isdone from whatever int is passed; for condition "7" and isFinish 1 the result is
     * update info_maintenance set isdone='1' WHERE infoid='7';
     */
    public String UpdateFinished(int isFinish)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fisdone + "='" + isFinish + "' WHERE " + finfoid + "='" + id + "';";
    }

    /**
     * Sets isread in the same way, independent of isdone, so a row can be read but not done or the
     * reverse.
     */
    public String UpdateReaded(int isReaded)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fisread + "='" + isReaded + "' WHERE " + finfoid + "='" + id + "';";
    }

    /**
     * Recording an action also marks the row done by writing isdone as the literal '1', so no
     * separate UpdateFinished call is needed afterwards.
     */
    public String UpdateAction(String fileName, String filePath, String actionDate)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fisdone + "='" + "1" + "'," + ffilename + "='" + Utils.escapeSql(fileName) + "'," + ffilepath + "='" + Utils.escapeSql(filePath) +
                "'," + factiondate + "='" + Utils.escapeSql(actionDate) + "' WHERE " + finfoid + "='" + id + "';";
    }

    /**
     * Only dateposting changes; the date text goes between quotes exactly as given, so its format
     * must be one the column accepts.
     */
    public String UpdatePosting(String datePosting)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fdateposting + "='" + datePosting + "' WHERE " + finfoid + "='" + id + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + finfoid + "='" + id + "';";
    }
}
