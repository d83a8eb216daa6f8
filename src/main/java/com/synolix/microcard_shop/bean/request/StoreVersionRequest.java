/*
 * Carries one store id, held as a string.
 */
package com.synolix.microcard_shop.bean.request;

public class StoreVersionRequest {

    /**
     * Package-private field, reachable directly from this package as well as through the
     * accessors.
     */
    String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
