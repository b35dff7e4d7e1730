package com.cyvonix.premierone.Repository;

public class PicRepository{
    private static String TableName = "pic";
    private static String femail = "email";
    private static String fphone = "phone";
    private static String fposition = "position";
    private static String fstaffid = "staffid";
    private static String fstaffname = "staffname";

    String condition = null;

    public PicRepository (String condition){
        this.condition = condition;
    }

    public String Insert(
        String staffname
        , String position
        , String email
        , String phone
    )
    {
        return ("INSERT INTO " + TableName + " (" + fstaffname + "," + fposition +
                "," + femail + "," + fphone + ")  VALUES (" + "'"
                + staffname + "',"
                + "'" + position + "',"
                + "'" + email + "',"
                + "'" + phone + "');");
    }

    public String Update(
            String staffname
            , String position
            , String email
            , String phone
    )
    {
        return "update " + TableName + " set " + fstaffname + "='" + staffname + "'," + fposition + "='" + position + "',"
                + femail + "='" + email + "'," + fphone + "='" + phone + "' WHERE " + fstaffid
                + "='" + condition + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fstaffid + "='" + id + "';";
    }
}
