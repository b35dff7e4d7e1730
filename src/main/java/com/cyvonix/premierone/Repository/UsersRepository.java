package com.cyvonix.premierone.Repository;

public class UsersRepository {

    private static String TableName="users";
    private static String fuserid="userid";
    private static String fpassword="password";
    private static String frealname="realname";
    private static String fphone="phone";
    private static String femail="email";
    private static String fdefaultlocation="defaultlocation";
    private static String fonline="online";


    String condition=null;

    public UsersRepository(String condition)
    {
        this.condition = condition;
    }

    public String Insert(String userid, String password, String realname, String userphone, String useremail, String defaultlocation, int online)
    {
        return "INSERT INTO "+TableName+" ("+fuserid+","+fpassword+","+frealname+","+fphone+","+femail+","+fdefaultlocation+","+fonline+")  VALUES ('"+sqlEscape(userid)+"','"+sqlEscape(password)+"','"+sqlEscape(realname)
                +"','"+sqlEscape(userphone)+"','"+sqlEscape(useremail)+"','"+sqlEscape(defaultlocation)+"','"+online+"');";
    }
    public String Update(String password, String realname, String phone, String email, String defaultlocation, int online)
    {
        return "update " + TableName + " set " + fpassword + "='" + sqlEscape(password) + "'," + frealname + "='" + sqlEscape(realname)
                + "'," +fphone+"='"+ sqlEscape(phone) + "'," +femail+"='"+ sqlEscape(email) + "',"+fdefaultlocation+"='"+sqlEscape(defaultlocation)+"',"+fonline+"='"+online +"' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdateUsername(String userid)
    {
        return "update " + TableName + " set " + fuserid + "='" + sqlEscape(userid) + "' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdatePassword(String password)
    {
        return "update " + TableName + " set " + fpassword + "='" + sqlEscape(password) + "' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdateFullname(String realname)
    {
        return "update " + TableName + " set " + frealname + "='" + sqlEscape(realname) + "' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdatePhone(String phone)
    {
        return "update " + TableName + " set " + fphone + "='" + sqlEscape(phone) + "' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdateEmail(String email)
    {
        return "update " + TableName + " set " + femail + "='" + sqlEscape(email) + "' WHERE " + fuserid + "='" + condition +"';";
    }

    public String Delete()
    {
        return "delete from " + TableName + " WHERE " +fuserid+ "='" + condition + "';";
    }

    private static String sqlEscape(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }



}
