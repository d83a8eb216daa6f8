/*
 * Opens the app's ORMLite SQLite database, whose one table is search_key. getHelper creates the
 * helper lazily and then returns that same object on every later call. onCreate builds the
 * SearchKey table, and onUpgrade drops that table and builds it again, so every stored row is
 * lost.
 */
package com.synolix.microcard_shop.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.synolix.microcard_shop.db.bean.SearchKey;

import java.sql.SQLException;

/**
 * The app's local SQLite database (ORMLite), one instance per process.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "microcard_shop.db";
    /**
     * Raising this number runs onUpgrade on existing databases, which deletes every saved search
     * key.
     */
    private static final int DATABASE_VERSION = 1;

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized, so two threads that race on the first call still share one helper. Passing the
     * application context keeps the helper from holding an Activity.
     */
    public static synchronized DatabaseHelper getHelper(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, SearchKey.class);
        } catch (SQLException e) {
            // Wrapping the checked exception makes a failed table creation abort the database
            // open.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The flag true ignores the error raised when the table doesn't exist yet.
            TableUtils.dropTable(connectionSource, SearchKey.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
