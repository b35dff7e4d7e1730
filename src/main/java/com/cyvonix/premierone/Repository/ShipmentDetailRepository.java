package com.cyvonix.premierone.Repository;

public class ShipmentDetailRepository {

    private static String TableName="shipmentdetails";
    private static String fnoshipment="noshipment";
    private static String frowid="rowid";
    private static String fmachineid="machineid";
    private static String fsnmachine="snmachine";
    private static String fverify="verify";

    String condition=null;

    public ShipmentDetailRepository(String condition)
    {
        this.condition = condition;
    }

    public String Insert(String noshipment, String machineid, String snmachine, String verify)
    {
        return "INSERT INTO "+TableName+" ("+fnoshipment+","+fmachineid+","+fsnmachine+","+fverify+")  VALUES ('"+esc(noshipment)+"','"+esc(machineid)+"','"+esc(snmachine)+"','"+esc(verify)+"');";
    }

    private static String esc(String s)
    {
        return s == null ? null : s.replace("'", "''");
    }
    public String Update(String noshipment, String machineid, String snmachine, String verify)
    {
        int temp = Integer.parseInt(condition);
        return "update " + TableName + " set " + fnoshipment + "='" + esc(noshipment) + "'," + fmachineid + "='" + esc(machineid) + "',"+fsnmachine+"='"+esc(snmachine)+"'," + fverify + "='" + esc(verify) + "' WHERE " + frowid + "='" + temp + "';";
    }

    public String DeleteSelected()
    {
        int temp = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " +frowid+ "='" + temp + "';";
    }

    public String DeleteAll()
    {
        return "delete from " + TableName + " WHERE " +fnoshipment+ "='" + condition + "';";
    }

}
