/*
 * Pairs a Long account id, which stays null until set, with a boolean check that starts false.
 */
package com.synolix.microcard_shop.bean.respone;

public class VipCheckResponse {

	private Long acctId;
	private boolean check;

	public Long getAcctId() {
		return acctId;
	}

	public boolean isCheck() {
		return check;
	}

	public void setAcctId(Long acctId) {
		this.acctId = acctId;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}
