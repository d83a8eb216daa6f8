package com.synolix.microcard_shop.base;

/**
 * Account of a password login: the body of login/dologin, and one entry of the saved account list
 * (SP "LOGIN_USER_LIST") that the switch-account screen offers; also the body of operation/changePsw
 * (password + newPassword) and seller/update (nickName).
 */
public class BaseRequestParams {

    private String phone;
    private String password;
    private long storeId;
    private String storeName;
    private String userType;
    private String urlImage;
    private int isRememberPwd;
    private String newPassword;
    private String nickName;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public int getIsRememberPwd() {
        return isRememberPwd;
    }

    public void setIsRememberPwd(int isRememberPwd) {
        this.isRememberPwd = isRememberPwd;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
