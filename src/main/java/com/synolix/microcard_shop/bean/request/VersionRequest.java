package com.synolix.microcard_shop.bean.request;

/**
 * Store and installed app version, for the version check.
 */
public class VersionRequest {

    private String storeId;
    private String appVersion;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
