package com.cyvonix.premierone.Repository;

public class ProductChartRepository{
    private static String TableName = "product_chart";
    private static String fproductchartid = "productchartid";
    private static String fproductid = "productid";
    private static String fproductname = "productname";
    private static String fquantity = "quantity";
    private static String ftotalprice = "totalprice";
    private static String fuserid = "userid";

    String condition = null;

    public ProductChartRepository (String condition){
        this.condition = condition;
    }

    public String Insert(String userId, int productId, String productName, int quantity, double totalprice)
    {
        return ("INSERT INTO " + TableName + " (" + fuserid + "," + fproductid + "," + fproductname + "," + fquantity +
                "," + ftotalprice + ")  VALUES (" + "'" + quote(userId) + "',"
                + "'" + productId + "',"
                + "'" + quote(productName) + "',"
                + "'" + quantity + "',"
                + "'" + totalprice + "');");
    }

    public String Update(String userId, int productId, String productName, int quantity, double totalprice)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fuserid + "='" + quote(userId) + "'," + fproductid + "='" + productId + "'," +
                fproductname + "='" + quote(productName) + "'," + fquantity + "='" + quantity + "'," + ftotalprice
                + "='" + totalprice + "' WHERE " + fproductchartid + "='" + id + "';";
    }

    public String UpdateQuantity(int quantity, double totalprice)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fquantity + "='" + quantity + "'," + ftotalprice
                + "='" + totalprice + "' WHERE " + fproductchartid + "='" + id + "';";
    }

    public String Delete()
    {
        return "delete from " + TableName + " WHERE " + fuserid + "='" + quote(condition) + "';";
    }

    private static String quote(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public String DeleteSelected()
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fproductchartid + "='" + id + "';";
    }
}
