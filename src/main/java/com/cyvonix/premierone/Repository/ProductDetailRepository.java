package com.cyvonix.premierone.Repository;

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
                ")  VALUES (" + "'" + codeproduction + "',"
                + "'" + partid + "',"
                + "'" + String.valueOf(partname).replace("'", "''") + "',"
                + "'" + statuspart + "');");
    }

    public String Update(String codeproduction, String partid, String partname, int statuspart)
    {
        return "update " + TableName + " set " + fcodeproduction + "='" + codeproduction + "'," + fpartid + "='" + partid + "'," +
                fpartname + "='" + String.valueOf(partname).replace("'", "''") + "'," + fstatuspart + "='" + statuspart + "' WHERE " + fproductdtlid + "='" + condition + "';";
    }

    public String DeleteAll()
    {
        return "delete from " + TableName + " WHERE " + fcodeproduction + "='" + condition + "';";
    }

    public String DeleteSelected()
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fproductdtlid + "='" + id + "';";
    }
}
