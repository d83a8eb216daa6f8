/*
 * Parcelable carrier for an SMS count, an end time, an amount and an int flag named app, so the
 * values can travel between Android components. writeToParcel and the Parcel constructor must use
 * the same field order, and CREATOR rebuilds instances from a parcel.
 */
package com.synolix.microcard_shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayDto implements Parcelable {
    private String smsNum;
    private String endTime;
    private String amount;
    private int app;

    public PayDto() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.smsNum);
        dest.writeString(this.endTime);
        dest.writeString(this.amount);
        dest.writeInt(this.app);
    }

    protected PayDto(Parcel in) {
        this.smsNum = in.readString();
        this.endTime = in.readString();
        this.amount = in.readString();
        this.app = in.readInt();
    }

    /**
     * Android uses this to rebuild a PayDto from a parcel and to create typed arrays of PayDto.
     */
    public static final Creator<PayDto> CREATOR = new Creator<PayDto>() {
        @Override
        public PayDto createFromParcel(Parcel source) {
            return new PayDto(source);
        }

        @Override
        public PayDto[] newArray(int size) {
            return new PayDto[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public int getApp() {
        return app;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSmsNum() {
        return smsNum;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSmsNum(String smsNum) {
        this.smsNum = smsNum;
    }
}
