package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class ApplicationRepository {

    private static String TableName = "about_application", fappname = "appname", fversioncode = "versioncode", fversionname = "versionname", fnewfeatures = "newfeatures";
    String condition = null;

    public ApplicationRepository(String sendcondition){
        this.condition = sendcondition;
    }

    /**
     * versioncode is written inside quotes like the text fields, so 12 appears as '12'.
     */
    public String Insert(String appname, int versioncode, String versionname, String newfeatures){
        return "INSERT INTO "+TableName+" ("+fappname+","+fversioncode+","+fversionname+","+fnewfeatures+")  VALUES ('"+Utils.escapeSql(appname)+"','"+versioncode+"','"+Utils.escapeSql(versionname)+"','"+Utils.escapeSql(newfeatures)+"');";
    }

    public String Update(String appname, int versioncode, String versionname, String newfeatures){
        // appname is both set and matched, so a rename passes the new name as appname and the old
        // name as the constructor condition.
        return "update "+TableName+" set "+fappname+"='"+Utils.escapeSql(appname)+"',"+fversioncode+"='"+versioncode+"',"+fversionname+"='"+Utils.escapeSql(versionname)+"',"+fnewfeatures+"='"+Utils.escapeSql(newfeatures)+"' WHERE "+fappname+"='"+Utils.escapeSql(condition)+"';";
    }

    public String Delete(){
        String idpushauth=condition;
        return "delete from "+TableName+" WHERE "+fappname+"='"+idpushauth+"';";
    }
}
