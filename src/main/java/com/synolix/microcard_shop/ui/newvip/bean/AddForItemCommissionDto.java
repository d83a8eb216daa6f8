/*
 * Holds one staff member's commission entry: the staff and position ids, an achievement rate and
 * an amount, a type string and an item type id. It is filled either through the six-argument
 * constructor or through the no-argument constructor and the setters, and every value stays as
 * given, with no checks.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

public class AddForItemCommissionDto {
    private Integer staffId;
    private Integer positionId;
    private Double achievementRate;
    private Double achievement;
    private String type;
    private Integer itemTypeId;

    /**
     * The two Double arguments are next to each other, so swapping the rate and the amount still
     * compiles and yields a wrong entry.
     */
    public AddForItemCommissionDto(Integer staffId, Integer positionId, Double achievementRate, Double achievement, String type, Integer itemTypeId) {
        this.staffId = staffId;
        this.positionId = positionId;
        this.achievementRate = achievementRate;
        this.achievement = achievement;
        this.type = type;
        this.itemTypeId = itemTypeId;
    }

    /**
     * Leaves every field null until a setter is called.
     */
    public AddForItemCommissionDto() {

    }

    /**
     * All getters return null for fields that were never set, so unboxing one into a primitive
     * throws NullPointerException.
     */
    public Double getAchievement() {
        return achievement;
    }

    public Double getAchievementRate() {
        return achievementRate;
    }

    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public Integer getPositionId() {
        return positionId;
    }

    public Integer getStaffId() {
        return staffId;
    }

    public String getType() {
        return type;
    }

    public void setAchievement(Double achievement) {
        this.achievement = achievement;
    }

    public void setAchievementRate(Double achievementRate) {
        this.achievementRate = achievementRate;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public void setPositionId(Integer positionId) {
        this.positionId = positionId;
    }

    public void setStaffId(Integer staffId) {
        this.staffId = staffId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
