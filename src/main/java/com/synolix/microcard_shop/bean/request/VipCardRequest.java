/*
 * Pairs a store id with an item type, both set when the object is built.
 */
package com.synolix.microcard_shop.bean.request;

public class VipCardRequest {

    private int storeId;
    private int itemType;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every caller must pass
     * both values.
     */
    public VipCardRequest(int storeId, int itemType) {
         this.storeId = storeId;
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
