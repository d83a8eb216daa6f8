package com.synolix.microcard_shop.bean;

/**
 * The shop's minimum sale amount: the least money a stored-value card may be signed or deducted
 * for.
 */
public class MinimumResponse {

    private String money;

    public String getMoney() {
        return money;
    }
}
