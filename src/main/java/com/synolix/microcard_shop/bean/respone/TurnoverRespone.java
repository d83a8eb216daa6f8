/*
 * Holds a three-level record with no logic of its own: outer account and item fields, a list of
 * TradeListBean entries, and inside each entry a list of PayDetailsBean payment lines. The methods
 * are plain getters and setters, so a value comes back exactly as it was set, with no validation,
 * conversion or defaulting. Lists are stored and returned by reference, so a caller that edits a
 * returned list edits the list held here. Nothing is set up at construction, so any field not yet
 * set reads as null.
 */
package com.synolix.microcard_shop.bean.respone;

import java.util.List;

public class TurnoverRespone {

	/**
	 * stopTime and stopTimeYMD are separate strings, and nothing here derives one from the other,
	 * so a caller that sets one must set the other if the two are to agree.
	 */
	private String stopTime;
	/**
	 * These counts are Integer rather than int, so they can be null, and unboxing an unset one
	 * into an int throws NullPointerException.
	 */
	private Integer payCount;
	private Integer smsLimit;
	private String stopTimeYMD;
	private Integer acctId;
	private String acctName;
	private String itemName;
	/**
	 * Money values (amount, actualAmount, giveAmount, discount) are kept as text, so any
	 * arithmetic needs parsing first, and a null or non-numeric string fails at that point rather
	 * than when it is set.
	 */
	private String amount;
	private String actualAmount;
	private String giveAmount;
	private String discount;
	private Integer itemType;
	/**
	 * Typed Object, so it accepts any value, and a reader must check or cast before use.
	 */
	private Object custHeadImageUrl;
	private String latestPayTime;
	private Integer acctItemId;
	/**
	 * isSms and isValid are Integer flags, not boolean, so tests on them compare numbers and must
	 * allow for null.
	 */
	private Integer isSms;
	private Integer isValid;
	/**
	 * Null until setTradeList is called, so readers must handle both null and an empty list.
	 */
	private List<TradeListBean> tradeList;

	public String getStopTime() {
		return stopTime;
	}

	public Integer getPayCount() {
		return payCount;
	}

	public Integer getSmsLimit() {
		return smsLimit;
	}

	public String getStopTimeYMD() {
		return stopTimeYMD;
	}

	public Integer getAcctId() {
		return acctId;
	}

	public String getAcctName() {
		return acctName;
	}

	public String getItemName() {
		return itemName;
	}

	public String getAmount() {
		return amount;
	}

	public String getActualAmount() {
		return actualAmount;
	}

	public String getGiveAmount() {
		return giveAmount;
	}

	public String getDiscount() {
		return discount;
	}

	public Integer getItemType() {
		return itemType;
	}

	public Object getCustHeadImageUrl() {
		return custHeadImageUrl;
	}

	public String getLatestPayTime() {
		return latestPayTime;
	}

	public Integer getAcctItemId() {
		return acctItemId;
	}

	public Integer getIsSms() {
		return isSms;
	}

	public Integer getIsValid() {
		return isValid;
	}

	/**
	 * Returns the held list itself, not a copy.
	 */
	public List<TradeListBean> getTradeList() {
		return tradeList;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	public void setPayCount(Integer payCount) {
		this.payCount = payCount;
	}

	public void setSmsLimit(Integer smsLimit) {
		this.smsLimit = smsLimit;
	}

	public void setStopTimeYMD(String stopTimeYMD) {
		this.stopTimeYMD = stopTimeYMD;
	}

	public void setAcctId(Integer acctId) {
		this.acctId = acctId;
	}

	public void setAcctName(String acctName) {
		this.acctName = acctName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setActualAmount(String actualAmount) {
		this.actualAmount = actualAmount;
	}

	public void setGiveAmount(String giveAmount) {
		this.giveAmount = giveAmount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}

	public void setCustHeadImageUrl(Object custHeadImageUrl) {
		this.custHeadImageUrl = custHeadImageUrl;
	}

	public void setLatestPayTime(String latestPayTime) {
		this.latestPayTime = latestPayTime;
	}

	public void setAcctItemId(Integer acctItemId) {
		this.acctItemId = acctItemId;
	}

	public void setIsSms(Integer isSms) {
		this.isSms = isSms;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public void setTradeList(List<TradeListBean> tradeList) {
		this.tradeList = tradeList;
	}

	/**
	 * Static nested class, so an entry can be created without an outer TurnoverRespone instance;
	 * it belongs to a parent only by being placed in that parent's tradeList.
	 */
	public static class TradeListBean {

		private String remark;
		private String creatorAccount;
		/**
		 * achievementStaff, actualPayAmount, useActualAmount, useGiveAmount, consumeId and
		 * userTimeN are typed Object, so only the code that sets them fixes their concrete type.
		 */
		private Object achievementStaff;
		private String creator;
		/**
		 * Its accessors are getGiveAmout and setGiveAmout, so anything that matches by property
		 * name must use this spelling.
		 */
		private String giveAmout;
		private Object actualPayAmount;
		private String recordType;
		private String tradeTimes;
		private String recordTypeCode;
		private String creatorPhotoSrc;
		private Integer acctRecordId;
		private String tradeAmount;
		private String tradeType;
		private Object useActualAmount;
		private Object useGiveAmount;
		private String headImageUrl;
		private String date;
		private Object consumeId;
		private List<PayDetailsBean> payDetails;
		private Object userTimeN;
		private String status;
		/**
		 * Kept per entry and separate from the outer object's stopTime; neither is copied from the
		 * other.
		 */
		private String stopTime;
		public String getStopTime() {
			return stopTime;
		}

		public void setStopTime(String stopTime) {
			this.stopTime = stopTime;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getStatus() {
			return status;
		}

		public String getRemark() {
			return remark;
		}

		public String getCreatorAccount() {
			return creatorAccount;
		}

		public Object getAchievementStaff() {
			return achievementStaff;
		}

		public String getCreator() {
			return creator;
		}

		public String getGiveAmout() {
			return giveAmout;
		}

		public Object getActualPayAmount() {
			return actualPayAmount;
		}

		public String getRecordType() {
			return recordType;
		}

		public String getTradeTimes() {
			return tradeTimes;
		}

		public String getRecordTypeCode() {
			return recordTypeCode;
		}

		public String getCreatorPhotoSrc() {
			return creatorPhotoSrc;
		}

		public Integer getAcctRecordId() {
			return acctRecordId;
		}

		public String getTradeAmount() {
			return tradeAmount;
		}

		public String getTradeType() {
			return tradeType;
		}

		public Object getUseActualAmount() {
			return useActualAmount;
		}

		public Object getUseGiveAmount() {
			return useGiveAmount;
		}

		public String getHeadImageUrl() {
			return headImageUrl;
		}

		public String getDate() {
			return date;
		}

		public Object getConsumeId() {
			return consumeId;
		}

		/**
		 * Returns the held list by reference, so edits made through it change this entry.
		 */
		public List<PayDetailsBean> getPayDetails() {
			return payDetails;
		}

		public Object getUserTimeN() {
			return userTimeN;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setCreatorAccount(String creatorAccount) {
			this.creatorAccount = creatorAccount;
		}

		public void setAchievementStaff(Object achievementStaff) {
			this.achievementStaff = achievementStaff;
		}

		public void setCreator(String creator) {
			this.creator = creator;
		}

		public void setGiveAmout(String giveAmout) {
			this.giveAmout = giveAmout;
		}

		public void setActualPayAmount(Object actualPayAmount) {
			this.actualPayAmount = actualPayAmount;
		}

		public void setRecordType(String recordType) {
			this.recordType = recordType;
		}

		public void setTradeTimes(String tradeTimes) {
			this.tradeTimes = tradeTimes;
		}

		public void setRecordTypeCode(String recordTypeCode) {
			this.recordTypeCode = recordTypeCode;
		}

		public void setCreatorPhotoSrc(String creatorPhotoSrc) {
			this.creatorPhotoSrc = creatorPhotoSrc;
		}

		public void setAcctRecordId(Integer acctRecordId) {
			this.acctRecordId = acctRecordId;
		}

		public void setTradeAmount(String tradeAmount) {
			this.tradeAmount = tradeAmount;
		}

		public void setTradeType(String tradeType) {
			this.tradeType = tradeType;
		}

		public void setUseActualAmount(Object useActualAmount) {
			this.useActualAmount = useActualAmount;
		}

		public void setUseGiveAmount(Object useGiveAmount) {
			this.useGiveAmount = useGiveAmount;
		}

		public void setHeadImageUrl(String headImageUrl) {
			this.headImageUrl = headImageUrl;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public void setConsumeId(Object consumeId) {
			this.consumeId = consumeId;
		}

		public void setPayDetails(List<PayDetailsBean> payDetails) {
			this.payDetails = payDetails;
		}

		public void setUserTimeN(Object userTimeN) {
			this.userTimeN = userTimeN;
		}

		/**
		 * Holds one payment line as an amount string and a type string, both stored as given.
		 */
		public static class PayDetailsBean {

			private String paymentAmount;
			private String paymentType;

			public String getPaymentAmount() {
				return paymentAmount;
			}

			public String getPaymentType() {
				return paymentType;
			}

			public void setPaymentAmount(String paymentAmount) {
				this.paymentAmount = paymentAmount;
			}

			public void setPaymentType(String paymentType) {
				this.paymentType = paymentType;
			}
		}
	}
}
