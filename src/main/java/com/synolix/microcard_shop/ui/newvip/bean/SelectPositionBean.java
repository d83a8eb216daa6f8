package com.synolix.microcard_shop.ui.newvip.bean;

/**
 * A row of a bottom select list (a position, a project category...): its id, the name shown and
 * whether it is checked.
 */
public class SelectPositionBean {

    private String id;
    private String name;
    private boolean check;

    public SelectPositionBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
