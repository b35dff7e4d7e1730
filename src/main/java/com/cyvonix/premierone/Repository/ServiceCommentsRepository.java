/*
 * Produces SQL strings for comments attached to a service ticket. Insert links a comment to a
 * ticketid. Delete removes one comment by the numeric commentsid in condition, and DeleteByTicket
 * uses condition as the ticket id to remove all comments on that ticket.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ServiceCommentsRepository{
    private static String TableName = "service_comments";
    private static String fcomments = "comments";
    private static String fcommentsid = "commentsid";
    private static String fpersonemail = "personemail";
    private static String fpersonid = "personid";
    private static String fpersonname = "personname";
    private static String fpostdate = "postdate";
    private static String fticketid = "ticketid";

    String condition = null;

    public ServiceCommentsRepository (String condition){
        this.condition = condition;
    }

    public String Insert(
            String ticketId
            , int personid
            , String personname
            , String personemail
            , String comments
            , String postdate
    )
    {
        // personid is an int but is quoted like the strings, e.g. 42 becomes '42'; values follow
        // the column order.
        return ("INSERT INTO " + TableName + " (" + fticketid + "," + fpersonid +
                "," + fpersonname + "," + fpersonemail + "," + fcomments + "," + fpostdate + ")  VALUES (" + "'"
                + ticketId + "',"
                + "'" + personid + "',"
                + "'" + Utils.escapeSql(personname) + "',"
                + "'" + Utils.escapeSql(personemail) + "',"
                + "'" + Utils.escapeSql(comments) + "',"
                + "'" + postdate + "');");
    }

    public String Delete(
    )
    {
        // parseInt throws NumberFormatException for a null or non-numeric condition before any SQL
        // is built.
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fcommentsid + "='" + id + "';";
    }

    public String DeleteByTicket(
    )
    {
        // The ticket id in condition is used as text without parsing, so it also works for ticket
        // ids that are not numeric.
        return "delete from " + TableName + " WHERE " + fticketid + "='" + condition + "';";
    }
}
