/*
 * Keeps a local SQLite table of online users (user id, session and time) and builds matching SQL
 * text for the same table and for a users table. The string methods only return statements for
 * some other part of the app to run. The Sql methods run against the database that DatabaseHandler
 * opens, and each call opens and closes it. The WHERE clauses of UpdateTime, Delete and
 * UpdateUsersOffline use the user id given to the constructor.
 */
package com.cyvonix.premierone.Repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyvonix.premierone.Connector.DatabaseHandler;
import com.cyvonix.premierone.Model.UsersOnlineModel;
import com.cyvonix.premierone.Utilities.Utils;

import java.util.ArrayList;

public class UsersOnlineRepository {
    private static String TableName="users_online";
    private static String fuserid="userid";
    private static String fsession="session";
    private static String ftime="time";

    /**
     * Stays null unless the constructor receives a usable value, so the built WHERE clauses depend
     * on how the repository was created.
     */
    String condiTion;
    private DatabaseHandler databaseHandler;

    /**
     * A null value, an empty string or the literal text "null" all leave condiTion unset.
     */
    public UsersOnlineRepository(Context cont, String conDition)
    {
        databaseHandler = new DatabaseHandler(cont);
        if(conDition!=null&&!conDition.equals("")&&!conDition.equals("null"))
            condiTion = conDition;
    }


    /**
     * Builds an INSERT for one row and returns it without running it, with all three values
     * written as quoted text.
     */
    public String Insert(String cFuserid, String cSession, String Ctime)
    {
        return "INSERT INTO "+TableName+" ("+fuserid+","+fsession+","+ftime+")  VALUES ('"+Utils.escapeSql(cFuserid)+"','"+Utils.escapeSql(cSession)+"','"+Utils.escapeSql(Ctime)+"');";
    }
    /**
     * Sets the time of the rows whose userid equals condiTion.
     */
    public String UpdateTime(int Ctime)
    {
        return "update " + TableName + " set " + ftime + "='" + Ctime + "' WHERE " + fuserid + "='" + Utils.escapeSql(condiTion) +"';";
    }
    /**
     * Matches rows whose time is below Ctime, so with Ctime 1000 a row at 999 goes and a row at
     * 1000 stays.
     */
    public String DeleteCustomTime(int Ctime)
    {
        return "delete from " + TableName + " WHERE " +ftime+ "<'" + Ctime + "';";
    }
    public String Delete()
    {
        return "delete from " + TableName + " WHERE " +fuserid+ "='" + Utils.escapeSql(condiTion) + "';";
    }
    /**
     * Targets the users table, not users_online, writing the value straight into the online
     * column.
     */
    public String UpdateUsersOffline(int update)
    {
        return "UPDATE `users` SET `online` = "+update+" WHERE `userid`='" + Utils.escapeSql(condiTion) + "';";
    }


    //SQLite Control
    public String CreateTableSqlLite()
    {
        // Columns are created in the order userid, session, time, and SqlSelect reads them by
        // position 0, 1 and 2, so that order must not change.
        return "CREATE TABLE IF NOT EXISTS "+TableName+" ( "
                + fuserid + " TEXT, "
                + fsession + " TEXT, "
                + ftime + " INTEGER )";
    }
    public void SqlInsert(UsersOnlineModel UsersOnline) {
        SQLiteDatabase db = databaseHandler.getWritableDatabase();
        ContentValues values;
        values = new ContentValues();
        values.put(fuserid, UsersOnline.getUserid());

        values.put(fsession, UsersOnline.getSession());

        values.put(ftime, UsersOnline.getTime());

        db.insert(TableName, null, values);
        db.close();
    }
    /**
     * Matches on userid and rewrites all three columns of every row with that id.
     */
    public void SqlUpdate(UsersOnlineModel UsersOnline) {
        SQLiteDatabase db = databaseHandler.getWritableDatabase();
        ContentValues values;
        values = new ContentValues();
        values.put(fuserid, UsersOnline.getUserid());
        values.put(fsession, UsersOnline.getSession());
        values.put(ftime, UsersOnline.getTime());

        db.update(TableName, values, fuserid + "=?", new String[]{String.valueOf(UsersOnline.getUserid())});
        db.close();
    }
    /**
     * Changes only the time column of the rows with the model's userid.
     */
    public void SqlUpdateTime(UsersOnlineModel UsersOnline) {
        SQLiteDatabase db = databaseHandler.getWritableDatabase();
        ContentValues values;
        values = new ContentValues();
        values.put(ftime, UsersOnline.getTime());

        db.update(TableName, values, fuserid + "=?", new String[]{String.valueOf(UsersOnline.getUserid())});
        db.close();
    }
    public void SqlDelete(String Id) {
        SQLiteDatabase db = databaseHandler.getWritableDatabase();
        db.delete(TableName, fuserid + "=?", new String[]{Id});
        db.close();
    }
    /**
     * Works like DeleteCustomTime but runs at once, with the bound parameter dropping rows older
     * than Time.
     */
    public void SqlDeleteSelectedTime(int Time) {
        SQLiteDatabase db = databaseHandler.getWritableDatabase();
        db.delete(TableName, ftime + "<?", new String[]{String.valueOf(Time)});
        db.close();
    }
    /**
     * At least one argument is needed, because Id[0] is read even when no filter is wanted.
     */
    public ArrayList<UsersOnlineModel> SqlSelect(String... Id) {

        ArrayList<UsersOnlineModel> UsersOnlineList = new ArrayList<UsersOnlineModel>();
        String selectQuery;
        SQLiteDatabase db = databaseHandler.getReadableDatabase();
        // A null or literal "null" id selects every row, and any other value filters by userid.
        if (Id[0] == null || Id[0].equals("null")) {
            selectQuery = "SELECT * FROM " + TableName;
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {

                    // The session is passed as the model's third argument and the second is left
                    // null, while time is read as text and parsed to an int.
                    UsersOnlineList.add(new UsersOnlineModel( (String) (cursor.getString(0)), null, (String) (cursor.getString(1)), Integer.parseInt(cursor.getString(2))));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } else {
            selectQuery = "SELECT * FROM " + TableName + " WHERE " + fuserid + "=?";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id[0])});

            if (cursor.moveToFirst()) {
                do {
                    UsersOnlineList.add(new UsersOnlineModel( (String) (cursor.getString(0)), null, (String) (cursor.getString(1)), Integer.parseInt(cursor.getString(2))));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        // The list is built before the database closes, and it is empty when no rows match.
        db.close();
        return UsersOnlineList;
    }

}
