/*
 * Builds SQL text for service_dtl, the parts used on a service ticket. Insert records a part id,
 * name and quantity under a ticket. Delete removes one row by the servicedtlid parsed from the
 * constructor's condition1.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ServiceDetailRepository{
    private static String TableName = "service_dtl";
    private static String fpartid = "partid";
    private static String fpartname = "partname";
    private static String fquantity = "quantity";
    private static String fservicedtlid = "servicedtlid";
    private static String fticketid = "ticketid";

    /**
     * Only Delete reads this; a null or non-numeric value makes it throw NumberFormatException.
     */
    String condition1 = null;

    public ServiceDetailRepository (String condition1){
        this.condition1 = condition1;
    }

    public String Insert(
            String ticketId
            , String partid
            , String partname
            , int quantity
    )
    {
        // partid is a string but quantity is an int, written as quoted text, e.g. 2 becomes '2'.
        return ("INSERT INTO " + TableName + " (" + fticketid + "," + fpartid +
                "," + fpartname + "," + fquantity + ")  VALUES (" + "'"
                + ticketId + "',"
                + "'" + partid + "',"
                + "'" + Utils.escapeSql(partname) + "',"
                + "'" + quantity + "');");
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition1);
        return "delete from " + TableName + " WHERE " + fservicedtlid + "='" + id + "';";
    }
}
