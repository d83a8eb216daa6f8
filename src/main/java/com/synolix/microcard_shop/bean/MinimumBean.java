package com.synolix.microcard_shop.bean;

/**
 * Saves the shop's minimum sale amount.
 */
public class MinimumBean {

    private long storeId;
    private String money;

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
