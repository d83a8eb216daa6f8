/*
 * Read-only holder for the answer to a login: the session token, the store's id and name, a user
 * type, a card type and an image url. Each field has a getter and none has a setter.
 */
package com.synolix.microcard_shop.ui.login;

/**
 * Answer of a login: the session token and the store logged into.
 */
public class LoginResponse {

    private String token;
    private long storeId;
    private String storeName;
    private String userType;
    private String cardType;
    private String urlImage;

    public String getToken() {
        return token;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUserType() {
        return userType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
