package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class CustomerDetailRepository {

    private static String TableName = "customer_dtl", fcustomerdtlid = "customerdtlid",
            fcustomerid = "customerid", fcpname = "cpname", fcpphone = "cpphone",
            fcpemail = "cpemail";
    String condition = null;

    public CustomerDetailRepository(String sendcondition){
        this.condition = sendcondition;
    }

    /**
     * customerid is an int written inside quotes, so 5 appears as '5'; customerdtlid is not in the
     * column list.
     */
    public String Insert(int customerid, String cpname, String cpphone, String cpemail){
        return "INSERT INTO "+TableName+" ("+fcustomerid+","+fcpname+","+fcpphone+","+fcpemail+")  VALUES ('"+customerid+"','"+Utils.escapeSql(cpname)+"','"+Utils.escapeSql(cpphone)+"','"+Utils.escapeSql(cpemail)+"');";
    }

    public String Update(int customerid, String cpname, String cpphone, String cpemail){
        // Unlike UpdateByUser, this parses the id first, so "08" yields WHERE customerdtlid='8'
        // and text such as "abc" throws NumberFormatException.
        int idcustomerdetail=Integer.parseInt(condition);
        return "update "+TableName+" set "+fcustomerid+"='"+customerid+"',"+fcpname+"='"+Utils.escapeSql(cpname)+"',"+fcpphone+"='"+Utils.escapeSql(cpphone)+"',"+fcpemail+"='"+Utils.escapeSql(cpemail)+"' WHERE "+fcustomerdtlid+"='"+idcustomerdetail+"';";
    }

    public String UpdateByUser(int customerid, String cpname, String cpphone, String cpemail){
        return "update "+TableName+" set "+fcustomerid+"='"+customerid+"',"+fcpname+"='"+Utils.escapeSql(cpname)+"',"+fcpphone+"='"+Utils.escapeSql(cpphone)+"',"+fcpemail+"='"+Utils.escapeSql(cpemail)+"' WHERE "+fcustomerdtlid+"='"+Utils.escapeSql(condition)+"';";
    }

    public String UpdateUsername(String cpname){
        // Matching by cpname changes every row that shares that name, not just one contact.
        return "update "+TableName+" set "+fcpname+"='"+Utils.escapeSql(cpname)+"' WHERE "+fcpname+"='"+Utils.escapeSql(condition)+"';";
    }

    public String UpdatePhone(String cpphone){
        return "update "+TableName+" set "+fcpphone+"='"+Utils.escapeSql(cpphone)+"' WHERE "+fcpname+"='"+Utils.escapeSql(condition)+"';";
    }

    public String UpdateEmail(String cpemail){
        return "update "+TableName+" set "+fcpemail+"='"+Utils.escapeSql(cpemail)+"' WHERE "+fcpname+"='"+Utils.escapeSql(condition)+"';";
    }


    public String Delete(){
        int idcustomerdetail=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fcustomerdtlid+"='"+idcustomerdetail+"';";
    }

    public String DeleteByUser(){
        return "delete from "+TableName+" WHERE "+fcpname+"='"+Utils.escapeSql(condition)+"';";
    }

    public String DeleteByCustomer(){
        // Clears all contacts of one customer; for example, "5" gives delete from customer_dtl
        // WHERE customerid='5';
        int idcustomer=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fcustomerid+"='"+idcustomer+"';";
    }
}
