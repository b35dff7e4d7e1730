package com.cyvonix.premierone.Repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyvonix.premierone.Connector.DatabaseHandler;
import com.cyvonix.premierone.Model.ConfigurationModel;

import java.util.ArrayList;

public class ConfigurationRepository {

    /**
     * These column names serve as the DDL columns, the ContentValues keys and the WHERE columns,
     * so renaming one here changes all three.
     */
    private static String TableName = "configure", fidconfigure = "idconfigure",
            fservername = "servername", fdatabasename = "databasename", fport = "port",
            fuser = "user", fpassword = "password", fpathurl = "pathurl", flanguange = "languange",
            fcodelanguange = "codelanguange", fintervalwarranty = "intervalwarranty";
    String condiTion;
    /**
     * Supplies the readable and writable databases that each method opens and closes.
     */
    private DatabaseHandler databaseHandler;

    public ConfigurationRepository(Context context) {
        databaseHandler = new DatabaseHandler(context);
    }

    public String CreateTableSqlLite(){
        // All ten columns are TEXT and none is a key, so idconfigure and port are stored as text,
        // and nothing stops two rows from sharing idconfigure '1'.
        return "CREATE TABLE IF NOT EXISTS "+TableName+" ( "+fidconfigure+" TEXT, "+fservername+" TEXT, "+fdatabasename+" TEXT, "+fport+" TEXT, "+fuser+" TEXT, "+fpassword+" TEXT, "+fpathurl+" TEXT, "+flanguange+" TEXT, "+fcodelanguange+" TEXT, "+fintervalwarranty+" TEXT )";
    }

    public void SqlInsert(ConfigurationModel configurationModel){
        SQLiteDatabase db = databaseHandler.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The fixed id "1" is the value the language and warranty updates match, so a row inserted
        // under any other id would be matched by neither of them.
        values.put(fidconfigure, String.valueOf(1));
        values.put(fservername, configurationModel.getServername());
        values.put(fdatabasename, configurationModel.getDatabasename());
        values.put(fport, configurationModel.getPort());
        values.put(fuser, configurationModel.getUser());
        values.put(fpassword, configurationModel.getPassword());
        values.put(fpathurl, configurationModel.getPathurl());
        values.put(flanguange, configurationModel.getLanguange());
        values.put(fcodelanguange, configurationModel.getCodelanguange());
        values.put(fintervalwarranty, configurationModel.getIntervalwarranty());
        db.insert(TableName, null, values);
        db.close();
    }

    public void SqlUpdate(ConfigurationModel configurationModel){
        SQLiteDatabase db = databaseHandler.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(fservername, configurationModel.getServername());
        values.put(fdatabasename, configurationModel.getDatabasename());
        values.put(fport, configurationModel.getPort());
        values.put(fuser, configurationModel.getUser());
        values.put(fpassword, configurationModel.getPassword());
        values.put(fpathurl, configurationModel.getPathurl());
        values.put(flanguange, configurationModel.getLanguange());
        values.put(fcodelanguange, configurationModel.getCodelanguange());
        values.put(fintervalwarranty, configurationModel.getIntervalwarranty());
        db.close();
    }

    public void SqlUpdateLanguange(String languange, String code){
        SQLiteDatabase db = databaseHandler.getWritableDatabase();
        ContentValues values  = new ContentValues();
        values.put(flanguange, languange);
        values.put(fcodelanguange, code);
        // Only the language name and its code change and the other columns keep their values; if
        // no row has idconfigure '1', the update changes nothing.
        db.update(TableName, values, fidconfigure+"=?", new String[] {String.valueOf(1)});
        db.close();
    }

    public void SqlUpdateIntervalWarranty(String interval){
        SQLiteDatabase db = databaseHandler.getWritableDatabase();
        ContentValues values  = new ContentValues();
        values.put(fintervalwarranty, interval);
        // The interval is stored as the given string, without parsing.
        db.update(TableName, values, fidconfigure+"=?", new String[] {String.valueOf(1)});
        db.close();
    }

    public ArrayList<ConfigurationModel> SqlSelect(String... conditions){
        ArrayList<ConfigurationModel> getconfigure = new ArrayList<>();
        SQLiteDatabase db = databaseHandler.getReadableDatabase();
        Cursor cursor;
        // The literal string "null" selects every row; any other first argument is bound through
        // the ? placeholder as an idconfigure value, and a call with no arguments throws
        // ArrayIndexOutOfBoundsException.
        if(conditions[0].equals("null") || conditions[0].equals(null)) {
            cursor = db.rawQuery("SELECT * FROM "+TableName, null);
        } else {
            cursor = db.rawQuery("SELECT * FROM "+TableName+" WHERE "+fidconfigure+"=?", new String[] {conditions[0]});
        }
        // Rows are only walked through; nothing is read into the list
        if (cursor.moveToFirst()) {
            while (cursor.moveToNext()) {}
        }
        cursor.close();
        db.close();
        return getconfigure;
    }
}
