/*
 * Stores pairs of Tipe and IDIkeh text in one SQLite table, sirawaitam, and looks up the IDIkeh
 * stored for a given Tipe. Rows go in through insertRow and come out through getTypeValue. A
 * version change drops and recreates the table, so stored rows are lost then.
 */
package com.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdSettingsDatabase extends SQLiteOpenHelper {

    public AdSettingsDatabase(Context context) {
        super(context, "kotakpaku.db", null, 1);
    }

    /**
     * Returns the new row ID, or -1 when SQLiteDatabase.insert fails; tableName is passed through
     * unchecked.
     */
    public long insertRow(String tableName, ContentValues values, String nullColumnHack) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.insert(tableName, nullColumnHack, values);
    }

    public String getTypeValue(String tipe) {

        String idIkeh = "";
        String selectQuery = "SELECT * FROM sirawaitam WHERE Tipe = ?";

        SQLiteDatabase database = this.getWritableDatabase();

        // String.valueOf keeps a non-null tipe as is, but turns a null tipe into the text "null",
        // which then matches only rows holding that text.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(tipe)});

        // keeps the IDIkeh of the last matching row, or "" when none matches
        if (cursor.moveToFirst()) {
            do {

                idIkeh  = cursor.getString(cursor.getColumnIndexOrThrow("IDIkeh"));

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return idIkeh;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE sirawaitam" +
                "(Tipe TEXT," +
                "IDIkeh TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS sirawaitam");
        onCreate(db);
    }
}
