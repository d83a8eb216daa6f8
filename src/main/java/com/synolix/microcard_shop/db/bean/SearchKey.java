package com.synolix.microcard_shop.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A discount value the user entered, kept so the most recent ones are offered first.
 */
@DatabaseTable(tableName = "search_key")
public class SearchKey {

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "discount")
    private String keyText;

    @DatabaseField(columnName = "date")
    private long date;

    public SearchKey() {
    }

    public String getKeyText() {
        return keyText;
    }

    public void setKeyText(String keyText) {
        this.keyText = keyText;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
