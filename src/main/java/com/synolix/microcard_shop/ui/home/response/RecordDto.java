/*
 * Plain mutable holder for one record entry: an account id, a name and portrait source, and the
 * record's time, type and value, all kept as strings except the id and the boolean flag.
 */
package com.synolix.microcard_shop.ui.home.response;

public class RecordDto {


  /**
   * Boxed types mean every field starts null until a setter runs, so getters can return null, and
   * unboxing getAcctId or getMutiply would throw.
   */
  private Integer acctId;
  private Boolean mutiply;
  private String name;
  private String portraitSrc;
  private String recordTime;
  private String recordType;
  private String recordValue;

  public RecordDto() {

  }

  public Integer getAcctId() {
    return acctId;
  }

  public void setAcctId(Integer acctId) {
    this.acctId = acctId;
  }

  public Boolean getMutiply() {
    return mutiply;
  }

  public void setMutiply(Boolean mutiply) {
    this.mutiply = mutiply;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPortraitSrc() {
    return portraitSrc;
  }

  public void setPortraitSrc(String portraitSrc) {
    this.portraitSrc = portraitSrc;
  }

  public String getRecordTime() {
    return recordTime;
  }

  public void setRecordTime(String recordTime) {
    this.recordTime = recordTime;
  }

  public String getRecordType() {
    return recordType;
  }

  public void setRecordType(String recordType) {
    this.recordType = recordType;
  }

  public String getRecordValue() {
    return recordValue;
  }

  public void setRecordValue(String recordValue) {
    this.recordValue = recordValue;
  }

}
