/*
 * Carries the login page's service phone number, service tip and general tip text as three
 * nullable strings with plain getters and setters and no other logic.
 */
package com.synolix.microcard_shop.ui.login;

public class LoginPageInfo {
    private String servicePhone;
    private String serviceTip;
    private String tip;

    public String getServicePhone() {
        return servicePhone;
    }

    public String getServiceTip() {
        return serviceTip;
    }

    public String getTip() {
        return tip;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setServiceTip(String serviceTip) {
        this.serviceTip = serviceTip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
