package com.synolix.microcard_shop.bean.request;

/**
 * Sets a new password for a login id, confirmed by an SMS code.
 */
public class UpdatePwdRequest {

    private String loginId;
    private String smsCode;
    private String newPassword;
    private String newPasswordValidate;

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNewPasswordValidate(String newPasswordValidate) {
        this.newPasswordValidate = newPasswordValidate;
    }
}
