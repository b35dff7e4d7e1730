/*
 * Builds SQL strings for the users table, keyed by a user id given to the constructor. Update
 * rewrites every column except userid. The UpdateX methods each change one column for the same
 * user. Insert and Delete complete the set. Text values and the key pass through Utils.escapeSql.
 * The int online value is quoted directly.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class UsersRepository {

    private static String TableName="users";
    private static String fuserid="userid";
    private static String fpassword="password";
    private static String frealname="realname";
    private static String fphone="phone";
    private static String femail="email";
    private static String fdefaultlocation="defaultlocation";
    private static String fonline="online";


    /**
     * The current userid of the user every update and delete targets; Insert does not use it.
     */
    String condition=null;

    public UsersRepository(String condition)
    {
        this.condition = condition;
    }

    /**
     * The online flag is an int, so it is written between quotes without escaping.
     */
    public String Insert(String userid, String password, String realname, String userphone, String useremail, String defaultlocation, int online)
    {
        return "INSERT INTO "+TableName+" ("+fuserid+","+fpassword+","+frealname+","+fphone+","+femail+","+fdefaultlocation+","+fonline+")  VALUES ('"+Utils.escapeSql(userid)+"','"+Utils.escapeSql(password)+"','"+Utils.escapeSql(realname)
                +"','"+Utils.escapeSql(userphone)+"','"+Utils.escapeSql(useremail)+"','"+Utils.escapeSql(defaultlocation)+"','"+online+"');";
    }
    /**
     * Changes everything but userid in one statement; use UpdateUsername to change the id itself.
     */
    public String Update(String password, String realname, String phone, String email, String defaultlocation, int online)
    {
        return "update " + TableName + " set " + fpassword + "='" + Utils.escapeSql(password) + "'," + frealname + "='" + Utils.escapeSql(realname)
                + "'," +fphone+"='"+ Utils.escapeSql(phone) + "'," +femail+"='"+ Utils.escapeSql(email) + "',"+fdefaultlocation+"='"+Utils.escapeSql(defaultlocation)+"',"+fonline+"='"+online +"' WHERE " + fuserid + "='" + Utils.escapeSql(condition) +"';";
    }
    /**
     * The new id goes in SET and the old one, from condition, in WHERE. The condition field is not
     * changed, so statements built from this instance afterwards still target the old id.
     */
    public String UpdateUsername(String userid)
    {
        return "update " + TableName + " set " + fuserid + "='" + Utils.escapeSql(userid) + "' WHERE " + fuserid + "='" + Utils.escapeSql(condition) +"';";
    }
    /**
     * The value is written exactly as passed in, apart from escaping.
     */
    public String UpdatePassword(String password)
    {
        return "update " + TableName + " set " + fpassword + "='" + Utils.escapeSql(password) + "' WHERE " + fuserid + "='" + Utils.escapeSql(condition) +"';";
    }
    public String UpdateFullname(String realname)
    {
        return "update " + TableName + " set " + frealname + "='" + Utils.escapeSql(realname) + "' WHERE " + fuserid + "='" + Utils.escapeSql(condition) +"';";
    }
    public String UpdatePhone(String phone)
    {
        return "update " + TableName + " set " + fphone + "='" + Utils.escapeSql(phone) + "' WHERE " + fuserid + "='" + Utils.escapeSql(condition) +"';";
    }
    public String UpdateEmail(String email)
    {
        return "update " + TableName + " set " + femail + "='" + Utils.escapeSql(email) + "' WHERE " + fuserid + "='" + Utils.escapeSql(condition) +"';";
    }

    /**
     * Deletes the single users row whose userid equals the escaped condition.
     */
    public String Delete()
    {
        return "delete from " + TableName + " WHERE " +fuserid+ "='" + Utils.escapeSql(condition) + "';";
    }



}
