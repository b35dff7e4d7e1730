package com.cyvonix.premierone.Repository;

public class ApplicationRepository {

    private static String TableName = "about_application", fappname = "appname", fversioncode = "versioncode", fversionname = "versionname", fnewfeatures = "newfeatures";
    String condition = null;

    public ApplicationRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String appname, int versioncode, String versionname, String newfeatures){
        return "INSERT INTO "+TableName+" ("+fappname+","+fversioncode+","+fversionname+","+fnewfeatures+")  VALUES ('"+appname+"','"+versioncode+"','"+versionname+"','"+newfeatures+"');";
    }

    public String Update(String appname, int versioncode, String versionname, String newfeatures){
        return "update "+TableName+" set "+fappname+"='"+appname+"',"+fversioncode+"='"+versioncode+"',"+fversionname+"='"+versionname+"',"+fnewfeatures+"='"+newfeatures+"' WHERE "+fappname+"='"+condition+"';";
    }

    public String Delete(){
        String idpushauth=condition;
        return "delete from "+TableName+" WHERE "+fappname+"='"+idpushauth+"';";
    }
}
