package com.cyvonix.premierone.Repository;

public class AccountRepository {

    private static String TableName = "account", faccountid = "accountid", femail = "email";
    String condition = null;

    public AccountRepository(String sendcondition){
        this.condition = sendcondition;
    }

    private static String quote(String value){
        return value == null ? null : value.replace("'", "''");
    }

    public String Insert(String email){
        return "INSERT INTO "+TableName+" ("+femail+")  VALUES ('"+quote(email)+"');";
    }

    public String Update(String email){
        return "update "+TableName+" set "+femail+"='"+quote(email)+"' WHERE "+faccountid+"='"+condition+"';";
    }

    public String Delete(){
        int idaccount=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+faccountid+"='"+idaccount+"';";
    }
}
