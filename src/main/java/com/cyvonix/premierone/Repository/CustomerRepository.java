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
                "VALUES ('"+customername+"','"+maindistid+"','"+maindistname+"','"+distributorid+"','"+distributorname+"','"+customeraddress+"','"+customercity+"','"+zipca+"','"+country+"','"+email+"','"+callcenter+"');";
    }

    public String Update(String customername, int maindistid, String maindistname,int distributorid,String distributorname, String customeraddress, String customercity, String zipca, String country, String email,String callcenter){
        return "update "+TableName+" set "+fcustomername+"='"+customername+"',"+fmaindistributorid+"='"+maindistid+"',"+fmaindistributorname+"='"+maindistname+"',"+fdistributorid+"='"+distributorid+"',"+fdistributorname+"='"+distributorname+"'" +
                ","+faddress+"='"+customeraddress+"',"+fcity+"='"+customercity+"',"+fzip+"='"+zipca+"',"+fcountry+"='"+country+"',"+femail+"='"+email+"',"+fcallcenter+"='"+callcenter+"' WHERE "+fcustomerid+"='"+condition+"';";
    }

    public String Delete(){
        int idcustomer=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fcustomerid+"='"+idcustomer+"';";
    }
}
