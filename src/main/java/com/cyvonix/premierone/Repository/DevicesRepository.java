package com.cyvonix.premierone.Repository;

public class DevicesRepository {

    private static String TableName = "devices", fid = "id", femail = "email";
    private static String ftoken = "token";
    String condition = null;

    public DevicesRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String email, String token){
        return "INSERT INTO "+TableName+" ("+femail+","+ftoken+")  VALUES ('"+esc(email)+"','"+esc(token)+"');";
    }

    private static String esc(String s){
        return s == null ? null : s.replace("'", "''");
    }

    public String Update(String email){
        return "update "+TableName+" set "+femail+"='"+email+"' WHERE "+fid+"='"+condition+"';";
    }

    public String UpdateToken(String token){
        return "update "+TableName+" set "+ftoken+"='"+esc(token)+"' WHERE "+femail+"='"+esc(condition)+"';";
    }

    public String Delete(){
        int idtoken=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+fid+"='"+idtoken+"';";
    }
}
