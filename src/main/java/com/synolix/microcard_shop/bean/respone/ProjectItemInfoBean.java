/*
 * Maps an item record from JSON with Gson, where each @SerializedName gives the JSON key a field
 * is read from and written to. Most keys equal the field names; recentlyTime is the one mapped
 * from a different key, recently_time. Several fields are typed Object, so their runtime type
 * depends on the JSON received. Boxed types leave absent keys as null. A nested DTO describes the
 * item's type entries and is built by Gson without running its only constructor.
 */
package com.synolix.microcard_shop.bean.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectItemInfoBean {
    @SerializedName("brand")
    private String brand;
    /**
     * There is no annotation, so Gson uses its default naming and matches the field name itself as
     * the key. copyItemId, specification and stock all work this way.
     */
    private Integer copyItemId;
    @SerializedName("createTs")
    private Object createTs;
    @SerializedName("creator")
    private Integer creator;
    @SerializedName("discount")
    private Object discount;
    @SerializedName("fixedCost")
    private Object fixedCost;
    @SerializedName("id")
    private Integer id;
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("itemIndex")
    private Integer itemIndex;
    @SerializedName("itemPicture")
    private String itemPicture;
    @SerializedName("itemType")
    private String itemType;
    @SerializedName("itemTypeList")
    private List<ItemTypeListDTO> itemTypeList;
    @SerializedName("name")
    private String name;
    @SerializedName("payType")
    private Integer payType;
    /**
     * Boxed Double, so an absent or null price stays null. Unboxing it to double without a check
     * throws NullPointerException.
     */
    @SerializedName("price")
    private Double price;
    /**
     * The JSON key uses an underscore while the field is camel case. For Gson, renaming the field
     * keeps the mapping, but changing this key breaks it.
     */
    @SerializedName("recently_time")
    private Object recentlyTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("royaltyItemDto")
    private Object royaltyItemDto;
    private String specification;
    /**
     * This is text, unlike the numeric price, so the two cannot be compared without parsing.
     */
    @SerializedName("standardprice")
    private String standardprice;
    @SerializedName("status")
    private String status;
    /**
     * Boxed Long, so it is null rather than 0 when the key is absent.
     */
    private Long stock;

    public String getBrand() {
        return brand;
    }

    public Integer getCopyItemId() {
        return copyItemId;
    }

    public Object getCreateTs() {
        return createTs;
    }

    public Integer getCreator() {
        return creator;
    }

    public Object getDiscount() {
        return discount;
    }

    public Object getFixedCost() {
        return fixedCost;
    }

    public Integer getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public Integer getItemIndex() {
        return itemIndex;
    }

    public String getItemPicture() {
        return itemPicture;
    }

    public String getItemType() {
        return itemType;
    }

    public List<ItemTypeListDTO> getItemTypeList() {
        return itemTypeList;
    }

    public String getName() {
        return name;
    }

    public Integer getPayType() {
        return payType;
    }

    public Double getPrice() {
        return price;
    }

    public Object getRecentlyTime() {
        return recentlyTime;
    }

    public String getRemark() {
        return remark;
    }

    public Object getRoyaltyItemDto() {
        return royaltyItemDto;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStandardprice() {
        return standardprice;
    }

    public String getStatus() {
        return status;
    }

    public Long getStock() {
        return stock;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCopyItemId(Integer copyItemId) {
        this.copyItemId = copyItemId;
    }

    public void setCreateTs(Object createTs) {
        this.createTs = createTs;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public void setFixedCost(Object fixedCost) {
        this.fixedCost = fixedCost;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemIndex(Integer itemIndex) {
        this.itemIndex = itemIndex;
    }

    public void setItemPicture(String itemPicture) {
        this.itemPicture = itemPicture;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemTypeList(List<ItemTypeListDTO> itemTypeList) {
        this.itemTypeList = itemTypeList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRecentlyTime(Object recentlyTime) {
        this.recentlyTime = recentlyTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoyaltyItemDto(Object royaltyItemDto) {
        this.royaltyItemDto = royaltyItemDto;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStandardprice(String standardprice) {
        this.standardprice = standardprice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    /**
     * One entry of itemTypeList. The fields id, index, status and value map from JSON keys, while
     * dictDefId is Object and needs a type check before use.
     */
    public static class ItemTypeListDTO {
        @SerializedName("dictDefId")
        private Object dictDefId;
        @SerializedName("index")
        private Integer index;
        @SerializedName("status")
        private String status;
        @SerializedName("value")
        private String value;
        /**
         * name and title carry no annotation, so Gson matches them by field name. Code can also
         * set them through the constructor.
         */
        private String name;
        @SerializedName("id")
        private Integer id;
        private String title;

        /**
         * This is the only constructor and it takes three arguments, so Gson cannot call it. Gson
         * instead allocates the object without running any constructor, and fields missing from
         * the JSON then stay null.
         */
        public ItemTypeListDTO(String name, Integer id, String title) {
            this.name = name;
            this.id = id;
            this.title = title;
        }

        public Object getDictDefId() {
            return dictDefId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setDictDefId(Object dictDefId) {
            this.dictDefId = dictDefId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
