/*
 * Holds one int count, vips, which reads as 0 until set.
 */
package com.synolix.microcard_shop.bean.respone;

public class VipCountResponse {

	private int vips;

	public int getVips() {
		return vips;
	}

	public void setVips(int vips) {
		this.vips = vips;
	}
}
