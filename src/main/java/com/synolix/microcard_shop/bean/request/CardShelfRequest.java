/*
 * Request body naming an item, a password and a shelf status, filled once through the constructor
 * and changeable through setters.
 */
package com.synolix.microcard_shop.bean.request;

public class CardShelfRequest {
    /**
     * itemId : 6
     * password:"xxxxx"
     * shelfStatus : 1
     */

    private int itemId;
    private String password;
    private int shelfStatus;

    /**
     * Arguments come as itemId, shelfStatus, password, not in field order; swapping the two ints
     * still compiles.
     */
    public CardShelfRequest(int itemId, int shelfStatus, String password){
        this.itemId = itemId;
        this.shelfStatus = shelfStatus;
        this.password = password;
    }
    public int getItemId() {
        return itemId;
    }

    public String getPassword() {
        return password;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }
}
