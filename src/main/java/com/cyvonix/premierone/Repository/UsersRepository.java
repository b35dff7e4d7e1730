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
        return "INSERT INTO "+TableName+" ("+fuserid+","+fpassword+","+frealname+","+fphone+","+femail+","+fdefaultlocation+","+fonline+")  VALUES ('"+userid+"','"+password+"','"+realname
                +"','"+userphone+"','"+useremail+"','"+defaultlocation+"','"+online+"');";
    }
    public String Update(String password, String realname, String phone, String email, String defaultlocation, int online)
    {
        return "update " + TableName + " set " + fpassword + "='" + password + "'," + frealname + "='" + realname
                + "'," +fphone+"='"+ phone + "'," +femail+"='"+ email + "',"+fdefaultlocation+"='"+defaultlocation+"',"+fonline+"='"+online +"' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdateUsername(String userid)
    {
        return "update " + TableName + " set " + fuserid + "='" + userid + "' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdatePassword(String password)
    {
        return "update " + TableName + " set " + fpassword + "='" + password + "' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdateFullname(String realname)
    {
        return "update " + TableName + " set " + frealname + "='" + realname + "' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdatePhone(String phone)
    {
        return "update " + TableName + " set " + fphone + "='" + phone + "' WHERE " + fuserid + "='" + condition +"';";
    }
    public String UpdateEmail(String email)
    {
        return "update " + TableName + " set " + femail + "='" + email + "' WHERE " + fuserid + "='" + condition +"';";
    }

    public String Delete()
    {
        return "delete from " + TableName + " WHERE " +fuserid+ "='" + condition + "';";
    }



}
