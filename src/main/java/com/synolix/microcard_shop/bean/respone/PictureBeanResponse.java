package com.synolix.microcard_shop.bean.respone;

/**
 * An uploaded picture: its id and the address it can be loaded from.
 */
public class PictureBeanResponse {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
