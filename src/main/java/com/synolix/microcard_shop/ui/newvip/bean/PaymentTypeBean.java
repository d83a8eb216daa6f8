package com.synolix.microcard_shop.ui.newvip.bean;

/**
 * A way of paying at settlement (cash, WeChat, member card...): its code, label and icon, and the
 * amount entered for it.
 */
public class PaymentTypeBean {

    private String paymentType;
    private String description;
    private int iconResId;
    private String paymentAmount;

    public PaymentTypeBean(String paymentType, String description, int iconResId, String paymentAmount) {
        this.paymentType = paymentType;
        this.description = description;
        this.iconResId = iconResId;
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getDescription() {
        return description;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
