/*
 * Request body with a seller id and a phone number, both kept as strings in package-private fields
 * behind plain accessors.
 */
package com.synolix.microcard_shop.bean.request;

public class CheckVipRequest {
    /**
     * phone :
     * sellerId : 38001
     */

    String sellerId;
    String phone;

    public String getPhone() {
        return phone;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }


}
