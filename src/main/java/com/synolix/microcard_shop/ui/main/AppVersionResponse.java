package com.synolix.microcard_shop.ui.main;

/**
 * Answer of version/info: the latest version, its notes, and "Y" in forceUpdate when the update
 * is required.
 */
public class AppVersionResponse {

    private String version;
    private String updateInfo;
    private String forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }
}
