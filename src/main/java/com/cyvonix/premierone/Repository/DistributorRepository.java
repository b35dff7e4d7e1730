package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class DistributorRepository {

    /**
     * femail maps to the column distributoremail, not email.
     */
    private static String TableName = "distributor", fdistributorid = "distributorid", fdistributorname = "distributorname",
            fmaindistributorid = "maindistributorid", fmaindistributorname = "maindistributorname",
            faddress = "address", fcity = "city", fzip = "zip", fcountry = "country",
            femail = "distributoremail", fcallcenter = "callcenter";
    String condition = null;

    public DistributorRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String distributorname, int maindistributorid, String maindistributorname,String distributoraddress, String distributorcity, String zipca, String distributorcountry, String email,String callcenter){
        // distributorid is not in the column list. maindistributorid is an int quoted as text (2
        // becomes '2'), and the eight remaining values go through Utils.escapeSql.
        return "INSERT INTO "+TableName+" ("+fdistributorname+","+fmaindistributorid+","+fmaindistributorname+","+faddress+","+fcity+","+fzip+","+fcountry+","+femail+","+fcallcenter+")  " +
                "VALUES ('"+Utils.escapeSql(distributorname)+"','"+maindistributorid+"','"+Utils.escapeSql(maindistributorname)+"','"+Utils.escapeSql(distributoraddress)+"','"+Utils.escapeSql(distributorcity)+"','"+Utils.escapeSql(zipca)+"','"+Utils.escapeSql(distributorcountry)+"','"+Utils.escapeSql(email)+"','"+Utils.escapeSql(callcenter)+"');";
    }

    public String Update(String distributorname, int maindistributorid, String maindistributorname,String distributoraddress, String distributorcity, String zipca, String distributorcountry, String email,String callcenter){
        // All nine columns are rewritten, so the caller must still pass the current values of
        // unchanged fields.
        return "update "+TableName+" set "+fdistributorname+"='"+Utils.escapeSql(distributorname)+"',"+fmaindistributorid+"='"+maindistributorid+"',"+fmaindistributorname+"='"+Utils.escapeSql(maindistributorname)+"',"+faddress+"='"+Utils.escapeSql(distributoraddress)+"'" +
                ","+fcity+"='"+Utils.escapeSql(distributorcity)+"',"+fzip+"='"+Utils.escapeSql(zipca)+"',"+fcountry+"='"+Utils.escapeSql(distributorcountry)+"',"+femail+"='"+Utils.escapeSql(email)+"',"+fcallcenter+"='"+Utils.escapeSql(callcenter)+"' WHERE "+fdistributorid+"='"+Utils.escapeSql(condition)+"';";
    }

    public String Delete(){
        // A non-numeric condition throws NumberFormatException here, before the string is built.
        int iddistributor=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fdistributorid+"='"+iddistributor+"';";
    }
}
