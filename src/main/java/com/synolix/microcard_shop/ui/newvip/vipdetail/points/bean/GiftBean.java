/*
 * Holds one gift's data for a points exchange: its catalogue fields (id, name, code, points cost,
 * stock, status) and two fields set by the exchange screen, whether the gift is picked and how
 * many of it. Fields start at Java defaults: null for id and status, zero for points, stock and
 * quantity, and false for selected.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean;

/**
 * A gift a member can exchange points for, with the quantity chosen in the exchange.
 */
public class GiftBean {

    private Long id;
    private String name;
    private String code;
    private int points;
    private int stock;
    private Integer status;
    /**
     * Selection and quantity are separate fields, so a gift can be unselected and still hold a
     * quantity.
     */
    private boolean selected;
    private int quantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
