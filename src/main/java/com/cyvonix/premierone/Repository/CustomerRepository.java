package com.cyvonix.premierone.Repository;

public class CustomerRepository {

    private static String TableName = "customer", fcustomerid = "customerid", fcustomername = "customername",
            fmaindistributorid = "maindistributorid", fmaindistributorname = "maindistributorname",
            fdistributorid = "distributorid", fdistributorname = "distributorname", faddress = "address",
            fcity = "city", fzip = "zip", fcountry = "country", femail = "customeremail", fcallcenter = "callcenter";
    String condition = null;

    public CustomerRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String customername, int maindistid, String maindistname,int distributorid,String distributorname, String customeraddress, String customercity, String zipca, String country, String email,String callcenter){
        return "INSERT INTO "+TableName+" ("+fcustomername+","+fmaindistributorid+","+fmaindistributorname+","+fdistributorid+","+fdistributorname+","+faddress+","+fcity+","+fzip+","+fcountry+","+femail+","+fcallcenter+")  " +
                "VALUES ('"+q(customername)+"','"+maindistid+"','"+q(maindistname)+"','"+distributorid+"','"+q(distributorname)+"','"+q(customeraddress)+"','"+q(customercity)+"','"+q(zipca)+"','"+q(country)+"','"+q(email)+"','"+q(callcenter)+"');";
    }

    public String Update(String customername, int maindistid, String maindistname,int distributorid,String distributorname, String customeraddress, String customercity, String zipca, String country, String email,String callcenter){
        return "update "+TableName+" set "+fcustomername+"='"+q(customername)+"',"+fmaindistributorid+"='"+maindistid+"',"+fmaindistributorname+"='"+q(maindistname)+"',"+fdistributorid+"='"+distributorid+"',"+fdistributorname+"='"+q(distributorname)+"'" +
                ","+faddress+"='"+q(customeraddress)+"',"+fcity+"='"+q(customercity)+"',"+fzip+"='"+q(zipca)+"',"+fcountry+"='"+q(country)+"',"+femail+"='"+q(email)+"',"+fcallcenter+"='"+q(callcenter)+"' WHERE "+fcustomerid+"='"+q(condition)+"';";
    }

    public String Delete(){
        int idcustomer=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fcustomerid+"='"+idcustomer+"';";
    }

    private static String q(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
