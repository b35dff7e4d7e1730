/*
 * Generates SQL text for contact-person rows in maindistributor_dtl, each tied to a main
 * distributor through maindistributorid. The constructor's condition plays a different role per
 * method. Update and Delete parse it as the numeric detail id, and DeleteByMainDistributor parses
 * it as the parent distributor id. UpdateByUser passes it through Utils.escapeSql as the detail
 * id, while the single-field updates and DeleteByUser compare it with cpname. The caller must
 * build the repository with the kind of key the chosen method expects.
 */
package com.cyvonix.premierone.Repository;

import com.cyvonix.premierone.Utilities.Utils;

public class MainDistributorDetailRepository{
    private static String TableName = "maindistributor_dtl";
    private static String fcpemail = "cpemail";
    private static String fcpname = "cpname";
    private static String fcpphone = "cpphone";
    private static String fmaindistributordtlid = "maindistributordtlid";
    private static String fmaindistributorid = "maindistributorid";

    String condition = null;

    public MainDistributorDetailRepository (String condition){
        this.condition = condition;
    }

    public String Insert(
            int maindistributorId
            , String cpName
            , String cpPhone
            , String cpEmail
    )
    {
        return ("INSERT INTO " + TableName + " (" + fmaindistributorid + "," + fcpname +
                "," + fcpphone + "," + fcpemail + ")  VALUES (" + "'"
                + maindistributorId + "',"
                + "'" + Utils.escapeSql(cpName) + "',"
                + "'" + Utils.escapeSql(cpPhone) + "',"
                + "'" + Utils.escapeSql(cpEmail) + "');");
    }

    public String Update(
            int maindistributorId
            , String cpName
            , String cpPhone
            , String cpEmail
    )
    {
        int id = Integer.parseInt(condition);
        return "update " + TableName + " set " + fmaindistributorid + "='" + maindistributorId + "'," + fcpname + "='" + Utils.escapeSql(cpName)
                + "'," + fcpphone + "='" + Utils.escapeSql(cpPhone) + "'," + fcpemail + "='" + Utils.escapeSql(cpEmail) + "' WHERE " + fmaindistributordtlid
                + "='" + id + "';";
    }

    /**
     * Same SET list as Update, but the detail id in condition goes through Utils.escapeSql instead
     * of parseInt, so a non-numeric condition yields a statement rather than an exception.
     */
    public String UpdateByUser(
            int maindistributorId
            , String cpName
            , String cpPhone
            , String cpEmail
    )
    {
        return "update " + TableName + " set " + fmaindistributorid + "='" + maindistributorId + "'," + fcpname + "='" + Utils.escapeSql(cpName)
                + "'," + fcpphone + "='" + Utils.escapeSql(cpPhone) + "'," + fcpemail + "='" + Utils.escapeSql(cpEmail) + "' WHERE " + fmaindistributordtlid
                + "='" + Utils.escapeSql(condition) + "';";
    }

    /**
     * Rows are found by their current cpname, so renaming with condition "ana" and username
     * "ana_b" changes every row named ana. Later name-keyed calls need the new name as condition.
     */
    public String UpdateUsername(String username)
    {
        return "update " + TableName + " set " + fcpname + "='" + Utils.escapeSql(username) + "' WHERE " + fcpname + "='" + Utils.escapeSql(condition) + "';";
    }

    /**
     * The phone update and the email update below share the name-based WHERE of UpdateUsername and
     * change only their one column.
     */
    public String UpdatePhone(String phone)
    {
        return "update " + TableName + " set " + fcpphone + "='" + Utils.escapeSql(phone) + "' WHERE " + fcpname + "='" + Utils.escapeSql(condition) + "';";
    }

    public String UpdateEmail(String email)
    {
        return "update " + TableName + " set " + fcpemail + "='" + Utils.escapeSql(email) + "' WHERE " + fcpname + "='" + Utils.escapeSql(condition) + "';";
    }

    public String Delete(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fmaindistributordtlid + "='" + id + "';";
    }

    /**
     * Removes all contacts whose cpname equals condition, which may be more than one row.
     */
    public String DeleteByUser(
    )
    {
        return "delete from " + TableName + " WHERE " + fcpname + "='" + Utils.escapeSql(condition) + "';";
    }

    /**
     * Here condition is the parent main distributor id, so all of that distributor's contact rows
     * go in one statement.
     */
    public String DeleteByMainDistributor(
    )
    {
        int id = Integer.parseInt(condition);
        return "delete from " + TableName + " WHERE " + fmaindistributorid + "='" + id + "';";
    }
}
