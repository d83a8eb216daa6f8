package com.synolix.microcard_shop.bean.request;

/**
 * Switches the logged-in user to another store.
 */
public class SwitchLoginRequest {

    public int loginType;
    public long storeId;
    public String userType;
}
