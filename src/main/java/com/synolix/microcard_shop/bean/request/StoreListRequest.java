/*
 * Exposes branch-lookup credentials and a search term as public fields with no accessors.
 */
package com.synolix.microcard_shop.bean.request;

public class StoreListRequest {

    public String loginId; // 总店登陆名
    public String password; // 总店登陆密码
    public String smsCode; // 验证码
    public String storeNameOrChainNo; // 分店名称或连锁店编号
}
