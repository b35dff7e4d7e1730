/*
 * Builds SQL strings for the shipment table. Instance methods Update and Delete target one
 * shipment through the noshipment value passed to the constructor, and Insert ignores it. The
 * static Retreive builds a search that joins shipment to its shipmentdetails rows and each
 * detail's workorder. Search text starts from a fixed base and gains one AND clause per supplied
 * filter, then a fixed ORDER BY. Values pass through Utils.escapeSql before being quoted.
 */
package com.cyvonix.premierone.Repository;

import android.text.TextUtils;

import com.cyvonix.premierone.Utilities.Utils;

public class ShipmentRepository {

    private static String TableName="shipment";
    private static String fnoshipment="noshipment";
    private static String fdo="do";
    private static String fconsignee="consignee";
    private static String faddress="address";
    private static String fconsigneetwo="consigneetwo";
    private static String faddresstwo="addresstwo";
    private static String fconsigneethree="consigneethree";
    private static String faddressthree="addressthree";
    private static String fspec="spec";
    private static String fstuff="stuff";
    private static String fstatus="status";
    private static String finitiator="initiator";
    private static String fcreated="created";

    /**
     * Shipment number used as the WHERE key by Update and Delete.
     */
    String condition=null;

    public ShipmentRepository(String condition)
    {
        this.condition = condition;
    }

    /**
     * The dod parameter fills the column named do. Column names and values are listed in the same
     * order, so adding a field means editing both lists at the same position.
     */
    public String Insert(String noshipment, String dod, String consignee, String address, String consigneetwo, String addresstwo, String consigneethree, String addressthree, String spec, String stuff, String status,String initiator, String created)
    {
        return "INSERT INTO "+TableName+" ("+fnoshipment+","+fdo+","+fconsignee+","+faddress+","+fconsigneetwo+","+faddresstwo+","+fconsigneethree+","+faddressthree+","+fspec+","+fstuff+","+fstatus+","+finitiator+","+fcreated+")  VALUES ('"+Utils.escapeSql(noshipment)+"','"+Utils.escapeSql(dod)+"','"+Utils.escapeSql(consignee)+"','"+Utils.escapeSql(address)+"','"+Utils.escapeSql(consigneetwo)+"','"+Utils.escapeSql(addresstwo)+"','"+Utils.escapeSql(consigneethree)+"','"+Utils.escapeSql(addressthree)+"','"+Utils.escapeSql(spec)+"','"+Utils.escapeSql(stuff)+"','"+Utils.escapeSql(status)+"','"+Utils.escapeSql(initiator)+"','"+Utils.escapeSql(created)+"');";
    }
    /**
     * Rewrites every column except noshipment and created, so those two keep the values given at
     * Insert.
     */
    public String Update( String dod, String consignee, String address, String consigneetwo, String addresstwo, String consigneethree, String addressthree, String spec, String stuff, String status, String initiator)
    {
        return "update " + TableName + " set " + fdo + "='" + Utils.escapeSql(dod) + "'," + fconsignee + "='" + Utils.escapeSql(consignee) + "',"+faddress+"='"+Utils.escapeSql(address)+"'," +fconsigneetwo+"='"+ Utils.escapeSql(consigneetwo) + "',"+faddresstwo+"='"+Utils.escapeSql(addresstwo)+"'," +fconsigneethree+"='"+ Utils.escapeSql(consigneethree) + "',"+faddressthree+"='"+Utils.escapeSql(addressthree)+"'," +fspec+"='"+ Utils.escapeSql(spec) + "',"+fstuff+"='"+ Utils.escapeSql(stuff) + "'," +fstatus+"='"+ Utils.escapeSql(status) + "'," +finitiator+"='"+ Utils.escapeSql(initiator) +"' WHERE " + fnoshipment + "='" + Utils.escapeSql(condition) +"';";
    }

    public String Delete()
    {
        return "delete from " + TableName + " WHERE " +fnoshipment+ "='" + condition + "';";
    }

    /**
     * Static, so it uses no constructor condition. The dods filter is always applied as a
     * substring match; an empty dods gives like '%%', which matches any non-null do.
     */
    public static String Retreive(String dods,String jo,String machineids,String snmachines,String consignee,String starts,String ends)
    {
        // Result columns come in a fixed order: the twelve shipment columns, then seven detail
        // columns, then quantity, with spec last as column 21. IFNULL turns missing detail or
        // workorder values into '0' or ''. Because the WHERE requires a.verify='SENDED', only
        // shipments with at least one such detail row appear, one result row per matching detail
        // and workorder pair.
        String select="SELECT p."+fnoshipment+",p."+fdo+",p."+fconsignee+",p."+faddress+",p."+fconsigneetwo+",p."+faddresstwo+",p."+fconsigneethree+",p."+faddressthree+",p."+fstuff+",p."+finitiator+",p."+fcreated+",p."+fstatus+"," +
                "IFNULL(a.rowid,'0'),IFNULL(a.machineid,''),IFNULL(a.snmachine,''),IFNULL(a.jo,''),IFNULL(a.cpar,''),IFNULL(a.ecn,''),IFNULL(a.softwareversion,''),IFNULL(b.quantity,'0'),p.spec " +
                " FROM "+TableName+" as p LEFT JOIN shipmentdetails as a ON a.noshipment= p."+fnoshipment+" LEFT JOIN workorder as b ON b.jo=a.jo where p."+fdo+" like '%"+Utils.escapeSql(dods)+"%' and a.verify='SENDED' ";
        // TextUtils.isEmpty treats both null and "" as empty, so each optional filter is added
        // only when it has text.
        if(!TextUtils.isEmpty(jo))
            select+=" and b.jo like '%"+Utils.escapeSql(jo)+"%' ";
        if(!TextUtils.isEmpty(snmachines))
            select+=" and a.snmachine like '%"+Utils.escapeSql(snmachines)+"%' ";
        if(!TextUtils.isEmpty(machineids))
            select+=" and a.machineid like '%"+Utils.escapeSql(machineids)+"%' ";
        // The consignee argument is matched against the consigneethree column, not consignee.
        if(!TextUtils.isEmpty(consignee))
            select+=" and p."+fconsigneethree+" like '%"+Utils.escapeSql(consignee)+"%' ";
        // The range is applied only when both bounds are given; one bound alone adds no date
        // filter. Both sides are formatted to the day, so the range is inclusive, and a record
        // created late on the end day still passes.
        if(!TextUtils.isEmpty(starts) && !TextUtils.isEmpty(ends))
            select+=" AND DATE_FORMAT(p.`"+fcreated+"`, '%Y/%m/%d')>=DATE_FORMAT('"+Utils.escapeSql(starts)+"', '%Y/%m/%d') AND DATE_FORMAT(p.`"+fcreated+"`, '%Y/%m/%d')<=DATE_FORMAT('"+Utils.escapeSql(ends)+"', '%Y/%m/%d') ";
        // Orders by shipment number, highest first.
        select+=" ORDER BY p.`"+fnoshipment+"` DESC; ";
        return select;
    }

}
