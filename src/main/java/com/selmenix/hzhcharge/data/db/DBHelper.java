/*
 * ORMLite open helper for one SQLite file at schema version 1, shared through getHelper. When the
 * file is first created, onCreate makes the table for AppointmentOrderBean; onUpgrade does
 * nothing.
 */
package com.selmenix.hzhcharge.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.selmenix.hzhcharge.data.AppointmentOrderBean;

import java.sql.SQLException;

/**
 * ORMLite helper of the app's database (appointment orders).
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "hzhcharge.db";
    private static final int DB_VERSION = 1;

    private static DBHelper instance;

    private final Context appContext;

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        appContext = context;
    }

    /**
     * One helper per application (a new application, as in a fresh process, gets its own).
     */
    public static synchronized DBHelper getHelper(Context context) {
        // Only the application context is kept, so an Activity passed in is never held by the
        // static instance.
        Context appContext = context.getApplicationContext();
        // Identity comparison: the cached helper is reused only while the same application context
        // object is passed.
        if (instance == null || instance.appContext != appContext) {
            instance = new DBHelper(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, AppointmentOrderBean.class);
        } catch (SQLException e) {
            // onCreate cannot declare the checked SQLException, so the exception is wrapped and
            // propagates out of the call that opened the database.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
