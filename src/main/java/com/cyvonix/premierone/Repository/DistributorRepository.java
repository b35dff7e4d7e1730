package com.cyvonix.premierone.Repository;

public class DistributorRepository {

    private static String TableName = "distributor", fdistributorid = "distributorid", fdistributorname = "distributorname",
            fmaindistributorid = "maindistributorid", fmaindistributorname = "maindistributorname",
            faddress = "address", fcity = "city", fzip = "zip", fcountry = "country",
            femail = "distributoremail", fcallcenter = "callcenter";
    String condition = null;

    public DistributorRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String distributorname, int maindistributorid, String maindistributorname,String distributoraddress, String distributorcity, String zipca, String distributorcountry, String email,String callcenter){
        return "INSERT INTO "+TableName+" ("+fdistributorname+","+fmaindistributorid+","+fmaindistributorname+","+faddress+","+fcity+","+fzip+","+fcountry+","+femail+","+fcallcenter+")  " +
                "VALUES ('"+distributorname+"','"+maindistributorid+"','"+maindistributorname+"','"+distributoraddress+"','"+distributorcity+"','"+zipca+"','"+distributorcountry+"','"+email+"','"+callcenter+"');";
    }

    public String Update(String distributorname, int maindistributorid, String maindistributorname,String distributoraddress, String distributorcity, String zipca, String distributorcountry, String email,String callcenter){
        return "update "+TableName+" set "+fdistributorname+"='"+distributorname+"',"+fmaindistributorid+"='"+maindistributorid+"',"+fmaindistributorname+"='"+maindistributorname+"',"+faddress+"='"+distributoraddress+"'" +
                ","+fcity+"='"+distributorcity+"',"+fzip+"='"+zipca+"',"+fcountry+"='"+distributorcountry+"',"+femail+"='"+email+"',"+fcallcenter+"='"+callcenter+"' WHERE "+fdistributorid+"='"+condition+"';";
    }

    public String Delete(){
        int iddistributor=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fdistributorid+"='"+iddistributor+"';";
    }
}
