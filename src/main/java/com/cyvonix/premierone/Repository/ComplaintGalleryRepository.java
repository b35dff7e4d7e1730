package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ComplaintGalleryRepository {

    private static String TableName = "complaint_gallery", fgalleryid = "galleryid",
            fticket = "ticketid", ffilename = "filename", ffilepath = "filepath",
            fpostdate = "postdate";
    String condition = null;

    public ComplaintGalleryRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String ticket, String filename, String filepath, String postdate){
        // galleryid is not in the column list; each of the four text values goes through
        // Utils.escapeSql before it is quoted.
        return "INSERT INTO "+TableName+" ("+fticket+","+ffilename+","+ffilepath+","+fpostdate+")  VALUES ('"+Utils.escapeSql(ticket)+"','"+Utils.escapeSql(filename)+"','"+Utils.escapeSql(filepath)+"','"+Utils.escapeSql(postdate)+"');";
    }

    public String Update(String ticket, String filename, String filepath, String postdate){
        // All four columns are rewritten at once, so callers pass the current values for any
        // fields they do not change.
        return "update "+TableName+" set "+fticket+"='"+Utils.escapeSql(ticket)+"',"+ffilename+"='"+Utils.escapeSql(filename)+"',"+ffilepath+"='"+Utils.escapeSql(filepath)+"',"+fpostdate+"='"+Utils.escapeSql(postdate)+"' WHERE "+fgalleryid+"='"+Utils.escapeSql(condition)+"';";
    }

    public String Delete(){
        int idgallery=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fgalleryid+"='"+idgallery+"';";
    }

    public String DeleteByTicket(){
        // Removes every gallery row of one ticket in a single statement; for example, condition
        // "T1" gives WHERE ticketid='T1'.
        return "delete from "+TableName+" WHERE "+fticket+"='"+condition+"';";
    }
}
