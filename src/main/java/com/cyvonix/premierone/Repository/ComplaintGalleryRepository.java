package com.cyvonix.premierone.Repository;

public class ComplaintGalleryRepository {

    private static String TableName = "complaint_gallery", fgalleryid = "galleryid",
            fticket = "ticketid", ffilename = "filename", ffilepath = "filepath",
            fpostdate = "postdate";
    String condition = null;

    public ComplaintGalleryRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String ticket, String filename, String filepath, String postdate){
        return "INSERT INTO "+TableName+" ("+fticket+","+ffilename+","+ffilepath+","+fpostdate+")  VALUES ('"+esc(ticket)+"','"+esc(filename)+"','"+esc(filepath)+"','"+esc(postdate)+"');";
    }

    public String Update(String ticket, String filename, String filepath, String postdate){
        return "update "+TableName+" set "+fticket+"='"+esc(ticket)+"',"+ffilename+"='"+esc(filename)+"',"+ffilepath+"='"+esc(filepath)+"',"+fpostdate+"='"+esc(postdate)+"' WHERE "+fgalleryid+"='"+esc(condition)+"';";
    }

    private static String esc(String s){
        return s == null ? null : s.replace("'", "''");
    }

    public String Delete(){
        int idgallery=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fgalleryid+"='"+idgallery+"';";
    }

    public String DeleteByTicket(){
        return "delete from "+TableName+" WHERE "+fticket+"='"+condition+"';";
    }
}
