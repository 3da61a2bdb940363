// Stand-in for lapism SearchView's SearchHistoryTable (library not served here): stores submitted queries in SQLite.
package com.lapism.searchview;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchHistoryTable {

    private final SQLiteOpenHelper helper;

    public SearchHistoryTable(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "searchHistoryDatabase.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE search_history (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " _text TEXT UNIQUE, _date INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** A query already stored only gets its date renewed. */
    public void addItem(SearchItem item) {
        ContentValues values = new ContentValues();
        values.put("_text", item.getText().toString());
        values.put("_date", System.currentTimeMillis());
        helper.getWritableDatabase().insertWithOnConflict("search_history", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        helper.close();
    }
}
