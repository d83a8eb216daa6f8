package com.synolix.microcard_shop.base;

import com.synolix.microcard_shop.util.RetrofitUtils;

/**
 * Entry to the ServiceAPI requests, on the Retrofit of RetrofitUtils (current domain of
 * UrlConstant, token and app headers).
 */
public class API {

    private API() {
    }

    public static ServiceAPI getInstance() {
        return RetrofitUtils.getInstance().create(ServiceAPI.class);
    }
}
