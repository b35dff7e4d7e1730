/*
 * Opens or creates the app's local SQLite file at schema version 1. SQLiteOpenHelper calls
 * onCreate only when the file does not exist yet, and there each table's CREATE statement is taken
 * from its repository class.
 */
package com.cyvonix.premierone.Connector;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyvonix.premierone.Repository.ConfigurationRepository;
import com.cyvonix.premierone.Repository.UsersOnlineRepository;

/** Local SQLite database holding the configure and users_online tables. */
public class DatabaseHandler extends SQLiteOpenHelper {

    Context c;

    public DatabaseHandler(Context context) {
        super(context, "premierone.db", null, 1);
        c = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(new ConfigurationRepository(c).CreateTableSqlLite());
        db.execSQL(new UsersOnlineRepository(c, "").CreateTableSqlLite());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
