package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class CustomerRepository {

    /**
     * femail maps to the column customeremail, so SQL written by hand must use that name.
     */
    private static String TableName = "customer", fcustomerid = "customerid", fcustomername = "customername",
            fmaindistributorid = "maindistributorid", fmaindistributorname = "maindistributorname",
            fdistributorid = "distributorid", fdistributorname = "distributorname", faddress = "address",
            fcity = "city", fzip = "zip", fcountry = "country", femail = "customeremail", fcallcenter = "callcenter";
    String condition = null;

    public CustomerRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String customername, int maindistid, String maindistname,int distributorid,String distributorname, String customeraddress, String customercity, String zipca, String country, String email,String callcenter){
        // customerid is not in the column list. maindistid and distributorid are ints written in
        // quotes (4 becomes '4'), and the other nine values pass through Utils.escapeSql.
        return "INSERT INTO "+TableName+" ("+fcustomername+","+fmaindistributorid+","+fmaindistributorname+","+fdistributorid+","+fdistributorname+","+faddress+","+fcity+","+fzip+","+fcountry+","+femail+","+fcallcenter+")  " +
                "VALUES ('"+Utils.escapeSql(customername)+"','"+maindistid+"','"+Utils.escapeSql(maindistname)+"','"+distributorid+"','"+Utils.escapeSql(distributorname)+"','"+Utils.escapeSql(customeraddress)+"','"+Utils.escapeSql(customercity)+"','"+Utils.escapeSql(zipca)+"','"+Utils.escapeSql(country)+"','"+Utils.escapeSql(email)+"','"+Utils.escapeSql(callcenter)+"');";
    }

    public String Update(String customername, int maindistid, String maindistname,int distributorid,String distributorname, String customeraddress, String customercity, String zipca, String country, String email,String callcenter){
        // Every column is overwritten, so a caller changing one field must still pass the current
        // values of the other ten.
        return "update "+TableName+" set "+fcustomername+"='"+Utils.escapeSql(customername)+"',"+fmaindistributorid+"='"+maindistid+"',"+fmaindistributorname+"='"+Utils.escapeSql(maindistname)+"',"+fdistributorid+"='"+distributorid+"',"+fdistributorname+"='"+Utils.escapeSql(distributorname)+"'" +
                ","+faddress+"='"+Utils.escapeSql(customeraddress)+"',"+fcity+"='"+Utils.escapeSql(customercity)+"',"+fzip+"='"+Utils.escapeSql(zipca)+"',"+fcountry+"='"+Utils.escapeSql(country)+"',"+femail+"='"+Utils.escapeSql(email)+"',"+fcallcenter+"='"+Utils.escapeSql(callcenter)+"' WHERE "+fcustomerid+"='"+Utils.escapeSql(condition)+"';";
    }

    public String Delete(){
        // "12" gives delete from customer WHERE customerid='12'; a null or non-numeric condition
        // throws NumberFormatException.
        int idcustomer=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fcustomerid+"='"+idcustomer+"';";
    }
}
