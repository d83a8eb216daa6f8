package com.synolix.microcard_shop.bean.respone;

import java.io.Serializable;

/**
 * A store the user may log in to (store list of a login or a store switch). Serializable: it
 * travels in Intents.
 */
public class StoreResponse implements Serializable {

    private long storeId;
    private long oriStoreId;
    private String storeName;
    private String chainNo;
    private String userType;

    public long getStoreId() {
        return storeId;
    }

    public long getOriStoreId() {
        return oriStoreId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getChainNo() {
        return chainNo;
    }

    public String getUserType() {
        return userType;
    }
}
