/*
 * Keeps a local SQLite list of movies in the raksipatu table. insertRow adds rows, getAllItems
 * reads every row back as MovieItem objects, exists checks for an id, and deleteById removes it.
 * Each read or delete opens the writable database and closes it before returning. A version change
 * drops and recreates the table, discarding saved rows.
 */
package com.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.model.MovieItem;

import java.util.ArrayList;

public class SavedMoviesDatabase extends SQLiteOpenHelper {

    public SavedMoviesDatabase(Context context) {
        super(context, "pakuciek.db", null, 1);
    }

    public long insertRow(String tableName, ContentValues values, String nullColumnHack) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.insert(tableName, nullColumnHack, values);
    }

    /**
     * Only id, title and image are copied into each MovieItem, and no method here reads the liat
     * column. Returns an empty list when the table has no rows.
     */
    public ArrayList<MovieItem> getAllItems() {
        ArrayList<MovieItem> items = new ArrayList<>();

        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "SELECT * " + " FROM " + "raksipatu";

        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MovieItem item = new MovieItem();
                item.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                item.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                item.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                items.add(item);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return items;
    }

    public boolean exists(String id) {
        SQLiteDatabase database = this.getWritableDatabase();
        // The :id named parameter takes the single bind argument, so id is matched as a value
        // rather than pasted into the SQL text.
        Cursor cursor = database.rawQuery("SELECT id FROM " + " raksipatu " + " WHERE id = :id ", new String[]{id});

        boolean exists = cursor.moveToFirst();

        cursor.close();
        database.close();

        return exists;
    }

    /**
     * Removes every row with a matching id, because onCreate declares no unique key on id; an
     * unknown id removes nothing.
     */
    public void deleteById(String id) {
        SQLiteDatabase database = this.getWritableDatabase();
        database.execSQL("DELETE FROM " + " raksipatu " + " WHERE id = ?", new Object[]{id});

        database.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE raksipatu" +
                "(id INTEGER," +
                "title TEXT," +
                "liat TEXT," +
                "image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS raksipatu");
        onCreate(db);
    }
}
