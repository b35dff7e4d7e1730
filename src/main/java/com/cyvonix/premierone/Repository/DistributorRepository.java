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
                "VALUES ('"+esc(distributorname)+"','"+maindistributorid+"','"+esc(maindistributorname)+"','"+esc(distributoraddress)+"','"+esc(distributorcity)+"','"+esc(zipca)+"','"+esc(distributorcountry)+"','"+esc(email)+"','"+esc(callcenter)+"');";
    }

    private static String esc(String value){
        return value == null ? null : value.replace("'", "''");
    }

    public String Update(String distributorname, int maindistributorid, String maindistributorname,String distributoraddress, String distributorcity, String zipca, String distributorcountry, String email,String callcenter){
        return "update "+TableName+" set "+fdistributorname+"='"+esc(distributorname)+"',"+fmaindistributorid+"='"+maindistributorid+"',"+fmaindistributorname+"='"+esc(maindistributorname)+"',"+faddress+"='"+esc(distributoraddress)+"'" +
                ","+fcity+"='"+esc(distributorcity)+"',"+fzip+"='"+esc(zipca)+"',"+fcountry+"='"+esc(distributorcountry)+"',"+femail+"='"+esc(email)+"',"+fcallcenter+"='"+esc(callcenter)+"' WHERE "+fdistributorid+"='"+esc(condition)+"';";
    }

    public String Delete(){
        int iddistributor=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fdistributorid+"='"+iddistributor+"';";
    }
}
