/*
 * Builds SQL text for product_chart, a per-user list of product lines, each with a quantity and a
 * total price. Update, UpdateQuantity and DeleteSelected parse condition as the numeric
 * productchartid. Delete instead treats condition as a user id and clears every line for that
 * user.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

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
        // Numbers are concatenated with Java's default formatting inside quotes: quantity 2 gives
        // '2', totalprice 150.5 gives '150.5', and a price of 10000000.0 gives '1.0E7'.
        return ("INSERT INTO " + TableName + " (" + fuserid + "," + fproductid + "," + fproductname + "," + fquantity +
                "," + ftotalprice + ")  VALUES (" + "'" + Utils.escapeSql(userId) + "',"
                + "'" + productId + "',"
                + "'" + Utils.escapeSql(productName) + "',"
                + "'" + quantity + "',"
                + "'" + totalprice + "');");
    }

    public String Update(String userId, int productId, String productName, int quantity, double totalprice)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fuserid + "='" + Utils.escapeSql(userId) + "'," + fproductid + "='" + productId + "'," +
                fproductname + "='" + Utils.escapeSql(productName) + "'," + fquantity + "='" + quantity + "'," + ftotalprice
                + "='" + totalprice + "' WHERE " + fproductchartid + "='" + id + "';";
    }

    /**
     * The caller computes totalprice; this method does not multiply quantity by a unit price. Both
     * must be passed consistently, e.g. 3 and 45.0 for a unit price of 15.0.
     */
    public String UpdateQuantity(int quantity, double totalprice)
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fquantity + "='" + quantity + "'," + ftotalprice
                + "='" + totalprice + "' WHERE " + fproductchartid + "='" + id + "';";
    }

    public String Delete()
    {
        // Condition here is the escaped user id, not a row id, so all chart rows of that user are
        // removed.
        return "delete from " + TableName + " WHERE " + fuserid + "='" + Utils.escapeSql(condition) + "';";
    }

    public String DeleteSelected()
    {
        // Removes a single line by productchartid, leaving the user's other lines in place.
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fproductchartid + "='" + id + "';";
    }
}
