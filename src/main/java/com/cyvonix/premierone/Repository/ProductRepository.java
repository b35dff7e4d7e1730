/*
 * Builds SQL statements for the product table. Update locates a row by codepart, while Delete
 * locates rows by codeproduction, both using the constructor's condition as escaped text. What
 * condition means therefore depends on which method is called.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ProductRepository{
    private static String TableName = "product";
    private static String fcodepart = "codepart";
    private static String fcodeproduction = "codeproduction";
    private static String fdescription = "description";
    private static String fstatusmachine = "statusmachine";

    String condition = null;

    public ProductRepository (String condition){
        this.condition = condition;
    }

    public String Insert(String codepart, String codeproduction, String description, int statusmachine)
    {
        return ("INSERT INTO " + TableName + " (" + fcodepart + "," + fcodeproduction + "," + fdescription + "," + fstatusmachine +
                ")  VALUES (" + "'" + Utils.escapeSql(codepart) + "',"
                + "'" + Utils.escapeSql(codeproduction) + "',"
                + "'" + Utils.escapeSql(description) + "',"
                + "'" + statusmachine + "');");
    }

    public String Update(String codepart, String codeproduction, String description, int statusmachine)
    {
        // codepart is both set and matched, so changing it means later calls need the new codepart
        // as condition.
        return "update " + TableName + " set " + fcodepart + "='" + Utils.escapeSql(codepart) + "'," + fcodeproduction + "='" + Utils.escapeSql(codeproduction) + "'," +
                fdescription + "='" + Utils.escapeSql(description) + "'," + fstatusmachine + "='" + statusmachine + "' WHERE " + fcodepart + "='" + Utils.escapeSql(condition) + "';";
    }

    public String Delete()
    {
        // Deleting by codeproduction removes every product with that code;
        // ProductDetailRepository.DeleteAll builds the matching delete for its part rows.
        return "delete from " + TableName + " WHERE " + fcodeproduction + "='" + Utils.escapeSql(condition) + "';";
    }
}
