package com.synolix.microcard_shop.bean;

/**
 * A tab of a tab bar: the id the screen switches on, its title and an extra value.
 */
public class TabBean {

    private int id;
    private String title;
    private String value;

    public TabBean(int id, String title, String value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
