package com.synolix.microcard_shop.bean;

/**
 * One renewal plan (meal) a shop can buy: its price, what it adds (days or SMS count) and the
 * kind of system it is for.
 */
public class MealDto {

    private int id;
    private String name;
    private String amount;
    private String remain;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemain() {
        return remain;
    }

    public int getType() {
        return type;
    }
}
