/*
 * Represents one staff permission as an id, a value string and a url, and can be passed between
 * Android components as a Parcelable. Equality and hashing use all three fields. Writing to and
 * reading from the parcel follow a fixed field order that both sides must share.
 */
package com.synolix.microcard_shop.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class StaffPermissionResponse implements Parcelable{

    private int permissionId;
    private String permissionValue;

    public int getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(int permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionValue() {
        return permissionValue;
    }

    public void setPermissionValue(String permissionValue) {
        this.permissionValue = permissionValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public StaffPermissionResponse() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj){
            return true;
        }
        if (!(obj instanceof StaffPermissionResponse)){
            return false;
        }
        StaffPermissionResponse response = (StaffPermissionResponse)obj;
        // TextUtils.equals treats two nulls as equal, so objects whose url and permissionValue are
        // both null compare equal when their ids match.
        return this.permissionId == response.getPermissionId()
                && TextUtils.equals(this.url,response.url)
                && TextUtils.equals(this.permissionValue,response.permissionValue);
    }

    /**
     * The hash is the sum of the three parts; for example, id 3 with url and value both null gives
     * 3.
     */
    @Override
    public int hashCode() {
        // null-safe, consistent with equals() which accepts null strings
        return this.permissionId + (this.url == null ? 0 : this.url.hashCode())
                + (this.permissionValue == null ? 0 : this.permissionValue.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the id, then url, then permissionValue. The Parcel constructor reads in exactly
        // this order, so any change here must be mirrored there or the fields get swapped.
        parcel.writeInt(this.permissionId);
        parcel.writeString(this.url);
        parcel.writeString(this.permissionValue);

    }

    protected StaffPermissionResponse(Parcel in) {
        this.permissionId = in.readInt();
        this.url = in.readString();
        this.permissionValue = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances and arrays when
     * unparcelling.
     */
    public static final Creator<StaffPermissionResponse> CREATOR = new Creator<StaffPermissionResponse>() {
        @Override
        public StaffPermissionResponse createFromParcel(Parcel in) {
            return new StaffPermissionResponse(in);
        }

        @Override
        public StaffPermissionResponse[] newArray(int size) {
            return new StaffPermissionResponse[size];
        }
    };

    /**
     * Declared last, yet it takes part in equals, hashCode and the parcel layout.
     */
    private String url;
}
