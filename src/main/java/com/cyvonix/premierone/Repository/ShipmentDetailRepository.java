/*
 * Builds SQL statement strings for the shipmentdetails table without running them. Each instance
 * holds one condition string, set in the constructor, that picks the target rows: Update and
 * DeleteSelected parse it as an integer rowid, while DeleteAll uses it as a shipment number.
 * Insert ignores the condition and passes every value through Utils.escapeSql.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ShipmentDetailRepository {

    private static String TableName="shipmentdetails";
    private static String fnoshipment="noshipment";
    private static String frowid="rowid";
    private static String fmachineid="machineid";
    private static String fsnmachine="snmachine";
    private static String fverify="verify";

    /**
     * Row selector for the Update and Delete methods; if left null, Integer.parseInt throws
     * NumberFormatException in Update and DeleteSelected.
     */
    String condition=null;

    public ShipmentDetailRepository(String condition)
    {
        this.condition = condition;
    }

    public String Insert(String noshipment, String machineid, String snmachine, String verify)
    {
        return "INSERT INTO "+TableName+" ("+fnoshipment+","+fmachineid+","+fsnmachine+","+fverify+")  VALUES ('"+Utils.escapeSql(noshipment)+"','"+Utils.escapeSql(machineid)+"','"+Utils.escapeSql(snmachine)+"','"+Utils.escapeSql(verify)+"');";
    }
    public String Update(String noshipment, String machineid, String snmachine, String verify)
    {
        // Parsing happens before the string is built, so a non-numeric condition such as "7a"
        // throws instead of producing SQL; "42" yields WHERE rowid='42'.
        int temp = Integer.parseInt(condition);
        return "update " + TableName + " set " + fnoshipment + "='" + Utils.escapeSql(noshipment) + "'," + fmachineid + "='" + Utils.escapeSql(machineid) + "',"+fsnmachine+"='"+Utils.escapeSql(snmachine)+"'," + fverify + "='" + Utils.escapeSql(verify) + "' WHERE " + frowid + "='" + temp + "';";
    }

    public String DeleteSelected()
    {
        int temp = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " +frowid+ "='" + temp + "';";
    }

    public String DeleteAll()
    {
        // Matches on noshipment, so this removes every detail row of that shipment at once.
        return "delete from " + TableName + " WHERE " +fnoshipment+ "='" + condition + "';";
    }

}
