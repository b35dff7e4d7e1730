package com.cyvonix.premierone.Repository;

import android.text.TextUtils;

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

    String condition=null;

    public ShipmentRepository(String condition)
    {
        this.condition = condition;
    }

    public String Insert(String noshipment, String dod, String consignee, String address, String consigneetwo, String addresstwo, String consigneethree, String addressthree, String spec, String stuff, String status,String initiator, String created)
    {
        return "INSERT INTO "+TableName+" ("+fnoshipment+","+fdo+","+fconsignee+","+faddress+","+fconsigneetwo+","+faddresstwo+","+fconsigneethree+","+faddressthree+","+fspec+","+fstuff+","+fstatus+","+finitiator+","+fcreated+")  VALUES ('"+esc(noshipment)+"','"+esc(dod)+"','"+esc(consignee)+"','"+esc(address)+"','"+esc(consigneetwo)+"','"+esc(addresstwo)+"','"+esc(consigneethree)+"','"+esc(addressthree)+"','"+esc(spec)+"','"+esc(stuff)+"','"+esc(status)+"','"+esc(initiator)+"','"+esc(created)+"');";
    }
    public String Update( String dod, String consignee, String address, String consigneetwo, String addresstwo, String consigneethree, String addressthree, String spec, String stuff, String status, String initiator)
    {
        return "update " + TableName + " set " + fdo + "='" + esc(dod) + "'," + fconsignee + "='" + esc(consignee) + "',"+faddress+"='"+esc(address)+"'," +fconsigneetwo+"='"+ esc(consigneetwo) + "',"+faddresstwo+"='"+esc(addresstwo)+"'," +fconsigneethree+"='"+ esc(consigneethree) + "',"+faddressthree+"='"+esc(addressthree)+"'," +fspec+"='"+ esc(spec) + "',"+fstuff+"='"+ esc(stuff) + "'," +fstatus+"='"+ esc(status) + "'," +finitiator+"='"+ esc(initiator) +"' WHERE " + fnoshipment + "='" + esc(condition) +"';";
    }

    private static String esc(String s)
    {
        return s == null ? null : s.replace("\\", "\\\\").replace("'", "''");
    }

    public String Delete()
    {
        return "delete from " + TableName + " WHERE " +fnoshipment+ "='" + condition + "';";
    }

    public static String Retreive(String dods,String jo,String machineids,String snmachines,String consignee,String starts,String ends)
    {
        String select="SELECT p."+fnoshipment+",p."+fdo+",p."+fconsignee+",p."+faddress+",p."+fconsigneetwo+",p."+faddresstwo+",p."+fconsigneethree+",p."+faddressthree+",p."+fstuff+",p."+finitiator+",p."+fcreated+",p."+fstatus+"," +
                "IFNULL(a.rowid,'0'),IFNULL(a.machineid,''),IFNULL(a.snmachine,''),IFNULL(a.jo,''),IFNULL(a.cpar,''),IFNULL(a.ecn,''),IFNULL(a.softwareversion,''),IFNULL(b.quantity,'0'),p.spec " +
                " FROM "+TableName+" as p LEFT JOIN shipmentdetails as a ON a.noshipment= p."+fnoshipment+" LEFT JOIN workorder as b ON b.jo=a.jo where p."+fdo+" like '%"+esc(dods)+"%' and a.verify='SENDED' ";
        if(!TextUtils.isEmpty(jo))
            select+=" and b.jo like '%"+esc(jo)+"%' ";
        if(!TextUtils.isEmpty(snmachines))
            select+=" and a.snmachine like '%"+esc(snmachines)+"%' ";
        if(!TextUtils.isEmpty(machineids))
            select+=" and a.machineid like '%"+esc(machineids)+"%' ";
        if(!TextUtils.isEmpty(consignee))
            select+=" and p."+fconsigneethree+" like '%"+esc(consignee)+"%' ";
        if(!TextUtils.isEmpty(starts) && !TextUtils.isEmpty(ends))
            select+=" AND DATE_FORMAT(p.`"+fcreated+"`, '%Y/%m/%d')>=DATE_FORMAT('"+esc(starts)+"', '%Y/%m/%d') AND DATE_FORMAT(p.`"+fcreated+"`, '%Y/%m/%d')<=DATE_FORMAT('"+esc(ends)+"', '%Y/%m/%d') ";
        select+=" ORDER BY p.`"+fnoshipment+"` DESC; ";
        return select;
    }

}
