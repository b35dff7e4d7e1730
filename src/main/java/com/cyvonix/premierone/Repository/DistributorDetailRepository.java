package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class DistributorDetailRepository {

    private static String TableName = "distributor_dtl", fdistributordtlid = "distributordtlid",
            fdistributorid = "distributorid", fcpname = "cpname", fcpphone = "cpphone",
            fcpemail = "cpemail";
    String condition = null;

    public DistributorDetailRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(int distributorid, String cpname, String cpphone, String cpemail){
        // distributordtlid is not in the column list; distributorid is quoted, so 9 appears as
        // '9'.
        return "INSERT INTO "+TableName+" ("+fdistributorid+","+fcpname+","+fcpphone+","+fcpemail+")  VALUES ('"+distributorid+"','"+Utils.escapeSql(cpname)+"','"+Utils.escapeSql(cpphone)+"','"+Utils.escapeSql(cpemail)+"');";
    }

    public String Update(int distributorid, String cpname, String cpphone, String cpemail){
        // Because of this parse, " 9" with a space or an empty condition throws
        // NumberFormatException, whereas UpdateByUser passes the condition text through
        // Utils.escapeSql without parsing.
        int iddistributordetail=Integer.parseInt(condition);
        return "update "+TableName+" set "+fdistributorid+"='"+distributorid+"',"+fcpname+"='"+Utils.escapeSql(cpname)+"',"+fcpphone+"='"+Utils.escapeSql(cpphone)+"',"+fcpemail+"='"+Utils.escapeSql(cpemail)+"' WHERE "+fdistributordtlid+"='"+iddistributordetail+"';";
    }

    public String UpdateByUser(int distributorid, String cpname, String cpphone, String cpemail){
        return "update "+TableName+" set "+fdistributorid+"='"+distributorid+"',"+fcpname+"='"+Utils.escapeSql(cpname)+"',"+fcpphone+"='"+Utils.escapeSql(cpphone)+"',"+fcpemail+"='"+Utils.escapeSql(cpemail)+"' WHERE "+fdistributordtlid+"='"+Utils.escapeSql(condition)+"';";
    }

    public String UpdateUsername(String cpname){
        return "update "+TableName+" set "+fcpname+"='"+Utils.escapeSql(cpname)+"' WHERE "+fcpname+"='"+Utils.escapeSql(condition)+"';";
    }

    public String UpdatePhone(String cpphone){
        // Like the name and email updates, the phone update matches by cpname, so it changes every
        // contact with that name.
        return "update "+TableName+" set "+fcpphone+"='"+Utils.escapeSql(cpphone)+"' WHERE "+fcpname+"='"+Utils.escapeSql(condition)+"';";
    }

    public String UpdateEmail(String cpemail){
        return "update "+TableName+" set "+fcpemail+"='"+Utils.escapeSql(cpemail)+"' WHERE "+fcpname+"='"+Utils.escapeSql(condition)+"';";
    }


    public String Delete(){
        int iddistributordetail=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fdistributordtlid+"='"+iddistributordetail+"';";
    }

    public String DeleteByUser(){
        return "delete from "+TableName+" WHERE "+fcpname+"='"+Utils.escapeSql(condition)+"';";
    }

    public String DeleteByDistributor(){
        int iddistributor=Integer.parseInt(condition);
        // "9" gives delete from distributor_dtl WHERE distributorid='9'; which removes every
        // contact of that distributor.
        return "delete from "+TableName+" WHERE "+fdistributorid+"='"+iddistributor+"';";
    }
}
