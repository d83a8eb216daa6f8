package com.synolix.microcard_shop.bean.respone;

import java.util.List;

/**
 * A staff account of the store: name, phone (its login) and the permissions it holds. Also the
 * body that adds or updates one.
 */
public class StoreUserResponse {

    private int id;
    private String name;
    private String phone;
    private List<StaffPermissionResponse> permissionIdList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<StaffPermissionResponse> getPermissionIdList() {
        return permissionIdList;
    }

    public void setPermissionIdList(List<StaffPermissionResponse> permissionIdList) {
        this.permissionIdList = permissionIdList;
    }
}
