/*
 * Builds SQL text for the account table's email column and runs none of it. The constructor's
 * condition is the accountid that Update and Delete put in their WHERE clause.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class AccountRepository {

    private static String TableName = "account", faccountid = "accountid", femail = "email";
    String condition = null;

    public AccountRepository(String sendcondition){
        this.condition = sendcondition;
    }

    public String Insert(String email){
        return "INSERT INTO "+TableName+" ("+femail+")  VALUES ('"+Utils.escapeSql(email)+"');";
    }

    public String Update(String email){
        return "update "+TableName+" set "+femail+"='"+Utils.escapeSql(email)+"' WHERE "+faccountid+"='"+condition+"';";
    }

    public String Delete(){
        // parseInt throws NumberFormatException on a null or non-numeric condition; "007" becomes
        // 7, which gives WHERE accountid='7'.
        int idaccount=Integer.parseInt(condition);
        return "delete from "+TableName+" WHERE "+faccountid+"='"+idaccount+"';";
    }
}
