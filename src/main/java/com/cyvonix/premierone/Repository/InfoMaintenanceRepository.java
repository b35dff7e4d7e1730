package com.cyvonix.premierone.Repository;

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
        return ("INSERT INTO " + TableName + " (" + fmaindistributorid + "," + fmaindistributorname +
                "," + freseller + "," + fcustomer + "," + fnoshipment + "," + fnodo + "," + fdateafteradded +
                "," + fdateposting + "," + fintervalpopup + "," + fpopupmonthly + "," + fisread +
                "," + fisdone + "," + ffilename + "," + ffilepath+ "," + factiondate + ")  VALUES (" + "'"
                + maindistributorId + "',"
                + "'" + esc(maindistributorName) + "',"
                + "'" + esc(reseller) + "',"
                + "'" + esc(customer) + "',"
                + "'" + esc(noShipment) + "',"
                + "'" + esc(noDo) + "',"
                + "'" + esc(dateAfterAdded) + "',"
                + "'" + esc(datePosting) + "',"
                + "'" + intervalPopup + "',"
                + "'" + esc(popupMonthly) + "',"
                + "'" + isRead + "',"
                + "'" + isDone + "',"
                + "'" + esc(fileName) + "',"
                + "'" + esc(filePath) + "',"
                + "'" + esc(actionDate) + "');");
    }

    private static String esc(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public String UpdateFinished(int isFinish)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fisdone + "='" + isFinish + "' WHERE " + finfoid + "='" + id + "';";
    }

    public String UpdateReaded(int isReaded)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fisread + "='" + isReaded + "' WHERE " + finfoid + "='" + id + "';";
    }

    public String UpdateAction(String fileName, String filePath, String actionDate)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fisdone + "='" + "1" + "'," + ffilename + "='" + fileName + "'," + ffilepath + "='" + filePath +
                "'," + factiondate + "='" + actionDate + "' WHERE " + finfoid + "='" + id + "';";
    }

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
