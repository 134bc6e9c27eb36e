/*
 * Creates the SQLite table TabLed, whose auto-numbered rows hold a name and a value, both as text,
 * and rebuilds it when the database version changes.
 */
package com.valrolio.ledringlightvalue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database helper
 */
public class LedDbHelper extends SQLiteOpenHelper {

    //Constructor
    public LedDbHelper(Context ctx, String name, SQLiteDatabase.CursorFactory factory,
                       int version) {
        super(ctx, name, factory, version);
    }

    //Section of SQL statements needed to generate the table
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TabLed(ID INTEGER PRIMARY KEY AUTOINCREMENT, LName TEXT, LVal TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int version_old,
                          int current_version) {
        // Dropping the table before recreating it discards every stored entry on any upgrade.
        db.execSQL("DROP TABLE TabLed;");
        onCreate(db);
    }
}
