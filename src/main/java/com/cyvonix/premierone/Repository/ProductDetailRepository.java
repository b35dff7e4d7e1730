/*
 * Builds SQL strings for product_dtl part rows grouped by codeproduction. Update and
 * DeleteSelected address a single row by productdtlid taken from condition. DeleteAll reads
 * condition as a production code and removes the whole group.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ProductDetailRepository{
    private static String TableName = "product_dtl";
    private static String fcodeproduction = "codeproduction";
    private static String fpartid = "partid";
    private static String fpartname = "partname";
    private static String fproductdtlid = "productdtlid";
    private static String fstatuspart = "statuspart";

    String condition = null;

    public ProductDetailRepository (String condition){
        this.condition = condition;
    }

    public String Insert(String codeproduction, String partid, String partname, int statuspart)
    {
        return ("INSERT INTO " + TableName + " (" + fcodeproduction + "," + fpartid + "," + fpartname + "," + fstatuspart +
                ")  VALUES (" + "'" + Utils.escapeSql(codeproduction) + "',"
                + "'" + Utils.escapeSql(partid) + "',"
                + "'" + Utils.escapeSql(partname) + "',"
                + "'" + statuspart + "');");
    }

    public String Update(String codeproduction, String partid, String partname, int statuspart)
    {
        // condition goes into the WHERE as text without parseInt, so a non-numeric value yields a
        // statement rather than an exception, unlike DeleteSelected.
        return "update " + TableName + " set " + fcodeproduction + "='" + Utils.escapeSql(codeproduction) + "'," + fpartid + "='" + Utils.escapeSql(partid) + "'," +
                fpartname + "='" + Utils.escapeSql(partname) + "'," + fstatuspart + "='" + statuspart + "' WHERE " + fproductdtlid + "='" + condition + "';";
    }

    public String DeleteAll()
    {
        // Matches every part row with the given production code, e.g. condition "PX1" removes all
        // parts of PX1 in one statement.
        return "delete from " + TableName + " WHERE " + fcodeproduction + "='" + Utils.escapeSql(condition) + "';";
    }

    public String DeleteSelected()
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fproductdtlid + "='" + id + "';";
    }
}
