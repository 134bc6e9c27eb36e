/*
 * Stores readings in the TabLed table and reads them back as rows of column name to text, for the
 * list dialog's adapter. open must run before insert or getAll, since both use the db handle it
 * sets.
 */
package com.valrolio.ledringlightvalue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Saved readings in the TabLed table
 */
class LedStore {

    final LedDbHelper helper;
    SQLiteDatabase db;

    LedStore(final Context ctx){
        helper = new LedDbHelper(ctx, "ledring.db", null, 1);
    }

    void open(){
        db = helper.getWritableDatabase();
    }

    void insert(final LedEntry entry){
        ContentValues values = new ContentValues();
        values.put("LName", entry.getName());
        values.put("LVal", entry.getValue());
        db.insert("TabLed", null, values);
    }

    // Rows in the order saved, keyed by column name.
    ArrayList<HashMap<String, String>> getAll(){
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        // The ID sort gives that order; getString indexes 0 and 1 follow this projection, and an
        // empty table gives an empty list.
        Cursor cursor = db.query("TabLed", new String[]{"LName", "LVal"}, null, null, null, null, "ID");
        while (cursor.moveToNext()) {
            HashMap<String, String> row = new HashMap<>();
            row.put("LName", cursor.getString(0));
            row.put("LVal", cursor.getString(1));
            rows.add(row);
        }
        cursor.close();
        return rows;
    }
}
