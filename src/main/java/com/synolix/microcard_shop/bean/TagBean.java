package com.synolix.microcard_shop.bean;

/**
 * A remark (tag) the shop keeps for quick use in the money dialogs. Its text is its name.
 */
public class TagBean {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
