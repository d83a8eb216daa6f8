package com.synolix.microcard_shop.bean.request;

/**
 * An order for a renewal plan (meal) of a store, sent to get an Alipay or WeChat pay order.
 */
public class OrderRequest {

    private long storeId;
    private String totalAmount;
    private String description;
    private String remain;
    private long renewalPlanId;

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setRenewalPlanId(long renewalPlanId) {
        this.renewalPlanId = renewalPlanId;
    }
}
