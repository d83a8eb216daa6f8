/*
 * Two public string fields, an account id and its remark, without accessors.
 */
package com.synolix.microcard_shop.bean.request;

public class RemarkDto {
    public String acctId;
    public String remark;
}
