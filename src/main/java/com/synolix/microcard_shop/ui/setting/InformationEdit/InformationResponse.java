/*
 * One member-profile field from the store's field list: fieldId is sent by the add and delete
 * requests, fieldName labels the checkbox, and flag is the only value that can change, set after a
 * toggle is saved.
 */
package com.synolix.microcard_shop.ui.setting.InformationEdit;

/**
 * 门店会员资料字段（storeFieldSet/getStoreFieldSet 的一项）：flag 为 true 时该字段在会员资料里显示。
 * 列表顺序即会员资料界面里可选字段的顺序。
 */
public class InformationResponse {

    private int fieldId;
    private String fieldName;
    private boolean flag;

    public int getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
