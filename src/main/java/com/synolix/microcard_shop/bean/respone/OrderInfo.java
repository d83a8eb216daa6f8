package com.synolix.microcard_shop.bean.respone;

/**
 * The server's answer to a WeChat pay order: the fields WeChat's pay request is made of. The app
 * hands it on as JSON to the pay module.
 */
public class OrderInfo {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
}
