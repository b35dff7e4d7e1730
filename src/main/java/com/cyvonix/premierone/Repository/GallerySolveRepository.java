/*
 * Builds SQL statement text for the solve_gallery table rather than running it: each method
 * returns one INSERT, UPDATE or DELETE string ending in a semicolon, and the caller executes it.
 * The row key is the condition string given to the constructor. Update splices that condition in
 * as text, while Delete first parses it as an int.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class GallerySolveRepository{
    private static String TableName = "solve_gallery";
    private static String ffilename = "filename";
    private static String ffilepath = "filepath";
    private static String fgalleryid = "galleryid";
    private static String fpostdate = "postdate";
    private static String fticket = "ticketid";

    String condition = null;

    public GallerySolveRepository (String condition){
        this.condition = condition;
    }

    public String Insert(
            String ticketId
            , String fileName
            , String filePath
            , String postDate
    )
    {
        return ("INSERT INTO " + TableName + " (" + fticket + "," + ffilename +
                "," + ffilepath + "," + fpostdate + ")  VALUES (" + "'"
                + ticketId + "',"
                + "'" + Utils.escapeSql(fileName) + "',"
                + "'" + Utils.escapeSql(filePath) + "',"
                + "'" + postDate + "');");
    }

    public String Update(
            String ticketId
            , String fileName
            , String filePath
            , String postDate
    )
    {
        // Every column is rewritten, ticketid included, so the caller must pass back the current
        // values of any fields meant to stay the same. A null condition becomes the text
        // galleryid='null' here rather than an exception.
        return "update " + TableName + " set " + fticket + "='" + ticketId + "'," + ffilename + "='" + Utils.escapeSql(fileName)
                + "'," + ffilepath + "='" + Utils.escapeSql(filePath) + "'," + fpostdate + "='" + postDate + "' WHERE " + fgalleryid
                + "='" + condition + "';";
    }

    public String Delete(
    )
    {
        // A null or non-numeric condition makes parseInt throw NumberFormatException before any
        // SQL is built; "12" yields WHERE galleryid='12'.
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fgalleryid + "='" + id + "';";
    }
}
