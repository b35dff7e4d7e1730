package com.cyvonix.premierone.Repository;

public class ComplaintCommentsRepository {

    private static String TableName = "complaint_comments", fcommentsid = "commentsid",
            fticketid = "ticketid", fpersonid = "personid", fpersonname = "personname",
            fpersonemail = "personemail", fcomments = "comments", fpostdate = "postdate";
    String condition = null;

    public ComplaintCommentsRepository(String ticketid){
        this.condition = ticketid;
    }

    public String Insert(String ticketid, int personid, String personname, String personemail, String comments, String postdatetime){
        return "INSERT INTO "+TableName+" ("+fticketid+","+fpersonid+","+fpersonname+","+fpersonemail+","+fcomments+","+fpostdate+")  VALUES ('"+quote(ticketid)+"','"+personid+"','"+quote(personname)+"','"+quote(personemail)+"','"+quote(comments)+"','"+quote(postdatetime)+"');";
    }

    private static String quote(String value){
        return value == null ? null : value.replace("'", "''");
    }

    public String Delete(){
        int idcomments=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fcommentsid+"='"+idcomments+"';";
    }

    public String DeleteByTicket(){
        return "delete from "+TableName+" WHERE "+fticketid+"='"+condition+"';";
    }
}
