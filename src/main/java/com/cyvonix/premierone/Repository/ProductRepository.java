package com.cyvonix.premierone.Repository;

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
                ")  VALUES (" + "'" + quote(codepart) + "',"
                + "'" + quote(codeproduction) + "',"
                + "'" + quote(description) + "',"
                + "'" + statusmachine + "');");
    }

    public String Update(String codepart, String codeproduction, String description, int statusmachine)
    {
        return "update " + TableName + " set " + fcodepart + "='" + quote(codepart) + "'," + fcodeproduction + "='" + quote(codeproduction) + "'," +
                fdescription + "='" + quote(description) + "'," + fstatusmachine + "='" + statusmachine + "' WHERE " + fcodepart + "='" + quote(condition) + "';";
    }

    public String Delete()
    {
        return "delete from " + TableName + " WHERE " + fcodeproduction + "='" + condition + "';";
    }

    private static String quote(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
}
