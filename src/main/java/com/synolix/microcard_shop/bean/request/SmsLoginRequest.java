package com.synolix.microcard_shop.bean.request;

/**
 * Body of login/smsLogin: phone, the code sent to it, and the chosen store and user type.
 */
public class SmsLoginRequest {

    private String phone;
    private String smsCode;
    private String userType;
    private long storeId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
