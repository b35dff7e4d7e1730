package com.cyvonix.premierone.Repository;

public class CustomerDetailRepository {

    private static String TableName = "customer_dtl", fcustomerdtlid = "customerdtlid",
            fcustomerid = "customerid", fcpname = "cpname", fcpphone = "cpphone",
            fcpemail = "cpemail";
    String condition = null;

    public CustomerDetailRepository(String sendcondition){
        this.condition = sendcondition;
    }

    private static String esc(String value){
        return value == null ? null : value.replace("'", "''");
    }

    public String Insert(int customerid, String cpname, String cpphone, String cpemail){
        return "INSERT INTO "+TableName+" ("+fcustomerid+","+fcpname+","+fcpphone+","+fcpemail+")  VALUES ('"+customerid+"','"+esc(cpname)+"','"+esc(cpphone)+"','"+esc(cpemail)+"');";
    }

    public String Update(int customerid, String cpname, String cpphone, String cpemail){
        int idcustomerdetail=Integer.parseInt(condition);
        return "update "+TableName+" set "+fcustomerid+"='"+customerid+"',"+fcpname+"='"+cpname+"',"+fcpphone+"='"+cpphone+"',"+fcpemail+"='"+cpemail+"' WHERE "+fcustomerdtlid+"='"+idcustomerdetail+"';";
    }

    public String UpdateByUser(int customerid, String cpname, String cpphone, String cpemail){
        return "update "+TableName+" set "+fcustomerid+"='"+customerid+"',"+fcpname+"='"+esc(cpname)+"',"+fcpphone+"='"+esc(cpphone)+"',"+fcpemail+"='"+esc(cpemail)+"' WHERE "+fcustomerdtlid+"='"+esc(condition)+"';";
    }

    public String UpdateUsername(String cpname){
        return "update "+TableName+" set "+fcpname+"='"+esc(cpname)+"' WHERE "+fcpname+"='"+esc(condition)+"';";
    }

    public String UpdatePhone(String cpphone){
        return "update "+TableName+" set "+fcpphone+"='"+cpphone+"' WHERE "+fcpname+"='"+condition+"';";
    }

    public String UpdateEmail(String cpemail){
        return "update "+TableName+" set "+fcpemail+"='"+cpemail+"' WHERE "+fcpname+"='"+condition+"';";
    }


    public String Delete(){
        int idcustomerdetail=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fcustomerdtlid+"='"+idcustomerdetail+"';";
    }

    public String DeleteByUser(){
        return "delete from "+TableName+" WHERE "+fcpname+"='"+esc(condition)+"';";
    }

    public String DeleteByCustomer(){
        int idcustomer=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fcustomerid+"='"+idcustomer+"';";
    }
}
