/*
 * Describes one stored image tied to a ticket: gallery id, ticket id, file name and file path,
 * each with a getter.
 */
package com.cyvonix.premierone.Model;

public class GalleryModel {

    /**
     * galleryid is an int while ticketid is a string, matching the string ticket ids
     * ComplaintRepository places in its WHERE clauses.
     */
    int galleryid;
    String ticketid,filename,filepath;

    public GalleryModel(int galleryid, String ticketid, String filename, String filepath, String postdate) {
        this.galleryid = galleryid;
        this.ticketid = ticketid;
        this.filename = filename;
        this.filepath = filepath;
    }

    public int getGalleryid() {
        return galleryid;
    }

    public String getTicketid() {
        return ticketid;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilepath() {
        return filepath;
    }
}
