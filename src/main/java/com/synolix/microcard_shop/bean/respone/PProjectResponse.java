package com.synolix.microcard_shop.bean.respone;

/**
 * The number of members holding cards of one card type (itemType).
 */
public class PProjectResponse {

    private int itemType;
    private int itemTypeVipNum;

    public int getItemType() {
        return itemType;
    }

    public int getItemTypeVipNum() {
        return itemTypeVipNum;
    }
}
