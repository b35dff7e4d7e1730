package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ComplaintCommentsRepository {

    private static String TableName = "complaint_comments", fcommentsid = "commentsid",
            fticketid = "ticketid", fpersonid = "personid", fpersonname = "personname",
            fpersonemail = "personemail", fcomments = "comments", fpostdate = "postdate";
    String condition = null;

    public ComplaintCommentsRepository(String ticketid){
        this.condition = ticketid;
    }

    public String Insert(String ticketid, int personid, String personname, String personemail, String comments, String postdatetime){
        // commentsid is not in the column list; personid goes in quoted, so 3 becomes '3'.
        return "INSERT INTO "+TableName+" ("+fticketid+","+fpersonid+","+fpersonname+","+fpersonemail+","+fcomments+","+fpostdate+")  VALUES ('"+Utils.escapeSql(ticketid)+"','"+personid+"','"+Utils.escapeSql(personname)+"','"+Utils.escapeSql(personemail)+"','"+Utils.escapeSql(comments)+"','"+Utils.escapeSql(postdatetime)+"');";
    }

    public String Delete(){
        // A non-numeric value, such as a ticket code, fails here with NumberFormatException before
        // any SQL is built.
        int idcomments=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fcommentsid+"='"+idcomments+"';";
    }

    public String DeleteByTicket(){
        return "delete from "+TableName+" WHERE "+fticketid+"='"+condition+"';";
    }
}
