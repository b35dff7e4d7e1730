package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class DevicesRepository {

    private static String TableName = "devices", fid = "id", femail = "email";
    private static String ftoken = "token";
    String condition = null;

    public DevicesRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String email, String token){
        return "INSERT INTO "+TableName+" ("+femail+","+ftoken+")  VALUES ('"+Utils.escapeSql(email)+"','"+Utils.escapeSql(token)+"');";
    }

    public String Update(String email){
        return "update "+TableName+" set "+femail+"='"+Utils.escapeSql(email)+"' WHERE "+fid+"='"+Utils.escapeSql(condition)+"';";
    }

    public String UpdateToken(String token){
        // Every row with that email gets the new token.
        return "update "+TableName+" set "+ftoken+"='"+Utils.escapeSql(token)+"' WHERE "+femail+"='"+Utils.escapeSql(condition)+"';";
    }

    public String Delete(){
        int idtoken=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fid+"='"+idtoken+"';";
    }
}
