/*
 * Holds one staff commission entry as a plain mutable object: a commission kept as text, plus
 * Integer position and staff ids, each with a plain getter and setter.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

public class commissionListBean {

  private String commission;
  private Integer positionId;
  private Integer staffId;

  public String getCommission() {
    return commission;
  }

  public Integer getPositionId() {
    return positionId;
  }

  public Integer getStaffId() {
    return staffId;
  }

  public void setCommission(String commission) {
    this.commission = commission;
  }

  public void setPositionId(Integer positionId) {
    this.positionId = positionId;
  }

  public void setStaffId(Integer staffId) {
    this.staffId = staffId;
  }
}
