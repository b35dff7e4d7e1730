package com.cyvonix.premierone.Repository;

public class DistributorDetailRepository {

    private static String TableName = "distributor_dtl", fdistributordtlid = "distributordtlid",
            fdistributorid = "distributorid", fcpname = "cpname", fcpphone = "cpphone",
            fcpemail = "cpemail";
    String condition = null;

    public DistributorDetailRepository(String sendcondition){
        this.condition = sendcondition;
    }

    private static String quoteValue(String value){
        return value == null ? null : value.replace("'", "''");
    }

    public String Insert(int distributorid, String cpname, String cpphone, String cpemail){
        return "INSERT INTO "+TableName+" ("+fdistributorid+","+fcpname+","+fcpphone+","+fcpemail+")  VALUES ('"+distributorid+"','"+quoteValue(cpname)+"','"+quoteValue(cpphone)+"','"+quoteValue(cpemail)+"');";
    }

    public String Update(int distributorid, String cpname, String cpphone, String cpemail){
        int iddistributordetail=Integer.parseInt(condition);
        return "update "+TableName+" set "+fdistributorid+"='"+distributorid+"',"+fcpname+"='"+cpname+"',"+fcpphone+"='"+cpphone+"',"+fcpemail+"='"+cpemail+"' WHERE "+fdistributordtlid+"='"+iddistributordetail+"';";
    }

    public String UpdateByUser(int distributorid, String cpname, String cpphone, String cpemail){
        return "update "+TableName+" set "+fdistributorid+"='"+distributorid+"',"+fcpname+"='"+cpname+"',"+fcpphone+"='"+cpphone+"',"+fcpemail+"='"+cpemail+"' WHERE "+fdistributordtlid+"='"+condition+"';";
    }

    public String UpdateUsername(String cpname){
        return "update "+TableName+" set "+fcpname+"='"+cpname+"' WHERE "+fcpname+"='"+condition+"';";
    }

    public String UpdatePhone(String cpphone){
        return "update "+TableName+" set "+fcpphone+"='"+cpphone+"' WHERE "+fcpname+"='"+condition+"';";
    }

    public String UpdateEmail(String cpemail){
        return "update "+TableName+" set "+fcpemail+"='"+cpemail+"' WHERE "+fcpname+"='"+condition+"';";
    }


    public String Delete(){
        int iddistributordetail=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fdistributordtlid+"='"+iddistributordetail+"';";
    }

    public String DeleteByUser(){
        return "delete from "+TableName+" WHERE "+fcpname+"='"+quoteValue(condition)+"';";
    }

    public String DeleteByDistributor(){
        int iddistributor=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fdistributorid+"='"+iddistributor+"';";
    }
}
