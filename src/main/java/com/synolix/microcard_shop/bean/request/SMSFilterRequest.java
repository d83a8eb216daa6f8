/*
 * Holds a single count, kept as a string.
 */
package com.synolix.microcard_shop.bean.request;

public class SMSFilterRequest {

    String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
