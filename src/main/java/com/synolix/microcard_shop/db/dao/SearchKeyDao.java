/*
 * Wraps an OrmLite Dao for SearchKey rows, taken from the shared DatabaseHelper, with
 * create-or-update, delete, update and query calls. Every method catches SQLException, prints the
 * stack trace and returns normally, so callers see a failure only as a missing effect, an empty
 * list or null. The list form of add writes all rows on one connection with auto-commit off and
 * commits them together.
 */
package com.synolix.microcard_shop.db.dao;

import android.content.Context;

import com.synolix.microcard_shop.db.DatabaseHelper;
import com.synolix.microcard_shop.db.bean.SearchKey;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.List;

public class SearchKeyDao {

    private DatabaseHelper dbHelper;
    private Dao<SearchKey, Integer> searchKeyDao;

    /**
     * If getHelper or getDao throws, the fields stay null and later calls fail with
     * NullPointerException, which the catch blocks do not handle.
     */
    public SearchKeyDao(Context context) {
        try {
            dbHelper = DatabaseHelper.getHelper(context);
            searchKeyDao = dbHelper.getDao(SearchKey.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * createOrUpdate inserts the row when no row has its id and updates that row otherwise.
     */
    public void add(SearchKey searchKey) {
        try {
            searchKeyDao.createOrUpdate(searchKey);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(List<SearchKey> searchKeyList) {
        AndroidDatabaseConnection connectionSource = new AndroidDatabaseConnection(dbHelper.getWritableDatabase(), true);
        Savepoint savePoint = null;
        try {
            searchKeyDao.setAutoCommit(connectionSource, false);
            // Rows written after this savepoint become visible only at the single commit, so an
            // error partway through the loop leaves none of the list saved once rollback runs.
            savePoint = connectionSource.setSavePoint("create_SearchKey");
            for (int i = 0; i < searchKeyList.size(); i++) {
                searchKeyDao.createOrUpdate(searchKeyList.get(i));
            }
            connectionSource.commit(savePoint);
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                connectionSource.rollback(savePoint);
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void delete(SearchKey searchKey) {
        try {
            searchKeyDao.delete(searchKey);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void update(SearchKey searchKey) {
        try {
            searchKeyDao.update(searchKey);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<SearchKey> queryForAll() {
        List<SearchKey> searchKeyList = new ArrayList<>();
        try {
            // On failure the empty list made above is returned in place of null.
            searchKeyList = searchKeyDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return searchKeyList;
    }

    /**
     * Returns null both when no row has this id and when the query fails.
     */
    public SearchKey queryForId(int id) {
        SearchKey searchKey = null;
        try {
            searchKey = searchKeyDao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return searchKey;
    }

    public void deleteAll() {
        try {
            // Loads every row and deletes them in one call; if the query failed, the empty list is
            // passed on.
            searchKeyDao.delete(queryForAll());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
