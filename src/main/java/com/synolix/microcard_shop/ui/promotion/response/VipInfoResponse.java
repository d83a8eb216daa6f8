/*
 * Holds one member record for the VIP chooser: account id, name, phone, follow status, balance and
 * count fields, discount, nicknames, head-image URLs and a local checked flag. It is Parcelable:
 * writeToParcel and the Parcel constructor move the fields in one fixed order, and CREATOR
 * rebuilds instances from a Parcel. Apart from the Parcel code, the class has only getters,
 * setters and the no-argument constructor.
 */
package com.synolix.microcard_shop.ui.promotion.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipInfoResponse implements Parcelable {

    /**
     * ChooseVipAdapter treats Integer.MIN_VALUE as a special row that shows no avatar and hides
     * tvFollow; any other value gives a normal row.
     */
    private int acctId; // 用户账号id
    private String custName; // 会员姓名
    private String custPhone; // 会员手机
    private String subscription; // 是否关注微信（1:是，0:否）
    private String leftAmountOrTimes; // 余额/次数
    private String rechargeCount;
    private String consumeCount;
    private String latestPayTime; // 最后消费日期
    private String discount; // 卡折扣率
    private List<String> weixinNiceName; // 微信昵称
    /**
     * ChooseVipAdapter may replace this list with its first four entries while binding.
     */
    private List<String> custHeadImageUrl; // 会员头像（微信）
    /**
     * Selection state changed by ChooseVipAdapter.checkedReverse and selectAll. It starts false
     * and is carried through the Parcel.
     */
    private boolean checked=false;

    public int getAcctId() {
        return acctId;
    }

    public void setAcctId(int acctId) {
        this.acctId = acctId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public String getLeftAmountOrTimes() {
        return leftAmountOrTimes;
    }

    public void setLeftAmountOrTimes(String leftAmountOrTimes) {
        this.leftAmountOrTimes = leftAmountOrTimes;
    }

    public String getLatestPayTime() {
        return latestPayTime;
    }

    public void setLatestPayTime(String latestPayTime) {
        this.latestPayTime = latestPayTime;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<String> getWeixinNiceName() {
        return weixinNiceName;
    }

    public void setWeixinNiceName(List<String> weixinNiceName) {
        this.weixinNiceName = weixinNiceName;
    }

    public String getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(String rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public String getConsumeCount() {
        return consumeCount;
    }

    public void setConsumeCount(String consumeCount) {
        this.consumeCount = consumeCount;
    }

    /**
     * 0 declares that the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Leaves every field at its default: null references, acctId 0 and checked false.
     */
    public VipInfoResponse () {

    }



    /**
     * The write order must match the Parcel constructor's reads one for one, so a new field has to
     * be added at the same position in both. The boolean is written as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.acctId);
        dest.writeString(this.custName);
        dest.writeString(this.custPhone);
        dest.writeString(this.subscription);
        dest.writeString(this.leftAmountOrTimes);
        dest.writeString(this.rechargeCount);
        dest.writeString(this.consumeCount);
        dest.writeString(this.latestPayTime);
        dest.writeString(this.discount);
        // custHeadImageUrl is written before weixinNiceName, the reverse of their declaration
        // order, and the reader follows this same order.
        dest.writeStringList(this.custHeadImageUrl);
        dest.writeStringList(this.weixinNiceName);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected VipInfoResponse(Parcel in) {
        this.acctId = in.readInt();
        this.custName = in.readString();
        this.custPhone = in.readString();
        this.subscription = in.readString();
        this.leftAmountOrTimes = in.readString();
        this.rechargeCount = in.readString();
        this.consumeCount = in.readString();
        this.latestPayTime = in.readString();
        this.discount = in.readString();
        // createStringArrayList returns null when a null list was written, so null lists stay null
        // after the round trip.
        this.custHeadImageUrl = in.createStringArrayList();
        this.weixinNiceName = in.createStringArrayList();
        // Any nonzero byte reads as true.
        this.checked = in.readByte() != 0;
    }

    /**
     * Android's Parcelable mechanism uses this static field to rebuild single instances and
     * arrays.
     */
    public static final Creator<VipInfoResponse> CREATOR = new Creator<VipInfoResponse>() {
        @Override
        public VipInfoResponse createFromParcel(Parcel source) {
            return new VipInfoResponse(source);
        }

        @Override
        public VipInfoResponse[] newArray(int size) {
            return new VipInfoResponse[size];
        }
    };

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<String> getCustHeadImageUrl() {
        return custHeadImageUrl;
    }

    public void setCustHeadImageUrl(List<String> custHeadImageUrl) {
        this.custHeadImageUrl = custHeadImageUrl;
    }
}
