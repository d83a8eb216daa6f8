/*
 * Models one summary response made of a single MapBean, which in turn holds seven independent
 * lists filled and read through plain accessors. No method computes, sorts or validates anything.
 * Three nested types share the same five-field shape of an id, index, dictDefId, status and value
 * entry. Two describe priced items, one of them grouped under an item type. Staff appear both
 * grouped under a position and as a flat record type. All lists are held by reference, so changes
 * made through a returned list show up in the stored object.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

public class TopInformationBean {


    /**
     * Null until setMap is called, so a chained read such as getMap().getClientType() throws a
     * NullPointerException unless the map is checked first.
     */
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public static class MapBean {
        /**
         * Each of these lists is null until its setter runs, while a list that was set but holds
         * nothing has size zero; a caller has to null-check before iterating, and the two cases
         * are distinguishable.
         */
        private List<ClientTypeBean> clientType;
        private List<ItemByTimeBean> itemByTime;
        private List<ItemByTypeBean> itemByType;
        private List<MembersTypeBean> membersType;
        private List<PaymentTypeBean> paymentType;
        private List<StaffByTypeBean> staffByType;
        /**
         * Declared with a wildcard, so elements read back only as Object and nothing but null can
         * be added through this reference; unlike the other six lists it has no bean type
         * describing its entries, so callers must check each element's runtime type.
         */
        private List<?> userInfo;

        public List<ClientTypeBean> getClientType() {
            return clientType;
        }

        public List<ItemByTimeBean> getItemByTime() {
            return itemByTime;
        }

        public List<ItemByTypeBean> getItemByType() {
            return itemByType;
        }

        public List<MembersTypeBean> getMembersType() {
            return membersType;
        }

        public List<PaymentTypeBean> getPaymentType() {
            return paymentType;
        }

        public List<StaffByTypeBean> getStaffByType() {
            return staffByType;
        }

        public List<?> getUserInfo() {
            return userInfo;
        }

        public void setClientType(List<ClientTypeBean> clientType) {
            this.clientType = clientType;
        }

        public void setItemByTime(List<ItemByTimeBean> itemByTime) {
            this.itemByTime = itemByTime;
        }

        public void setItemByType(List<ItemByTypeBean> itemByType) {
            this.itemByType = itemByType;
        }

        public void setMembersType(List<MembersTypeBean> membersType) {
            this.membersType = membersType;
        }

        public void setPaymentType(List<PaymentTypeBean> paymentType) {
            this.paymentType = paymentType;
        }

        public void setStaffByType(List<StaffByTypeBean> staffByType) {
            this.staffByType = staffByType;
        }

        public void setUserInfo(List<?> userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Holds one entry of a keyed list: id and index are Integers, while dictDefId, status and
         * value are Strings. MembersTypeBean and PaymentTypeBean have the same fields but are
         * separate classes, so an instance of one cannot be passed where another is expected, and
         * converting between them means copying field by field.
         */
        public static class ClientTypeBean {
            /**
             * dictDefId : 2d4cada155df11e7bb630c8268c0d1cf
             * id : 5
             * index : 2
             * status : A
             * value : 个人
             */

            private String dictDefId;
            private Integer id;
            /**
             * index is a number separate from id; nothing here orders a list by it, so a caller
             * that needs entries in index order has to sort them itself.
             */
            private Integer index;
            private String status;
            private String value;

            public String getDictDefId() {
                return dictDefId;
            }

            public Integer getId() {
                return id;
            }

            public Integer getIndex() {
                return index;
            }

            public String getStatus() {
                return status;
            }

            public String getValue() {
                return value;
            }

            public void setDictDefId(String dictDefId) {
                this.dictDefId = dictDefId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIndex(Integer index) {
                this.index = index;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Describes one priced item; prices are Strings, so any arithmetic needs parsing first,
         * and a value that is not a number makes Double.parseDouble or new BigDecimal throw
         * NumberFormatException.
         */
        public static class ItemByTimeBean {


            private String actualPrice;
            /**
             * Discount is an Integer here while ItemListBean stores it as a Double, so the two
             * types need different handling; a fractional discount such as 66.5 fits only the
             * Double field.
             */
            private Integer discount;
            private Integer id;
            private String itemCode;
            private String itemType;
            private String itemTypeName;
            private String name;
            private String price;
            private String standardPrice;

            public String getActualPrice() {
                return actualPrice;
            }

            public Integer getDiscount() {
                return discount;
            }

            public Integer getId() {
                return id;
            }

            public String getItemCode() {
                return itemCode;
            }

            public String getItemType() {
                return itemType;
            }

            public String getItemTypeName() {
                return itemTypeName;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getStandardPrice() {
                return standardPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public void setDiscount(Integer discount) {
                this.discount = discount;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public void setItemTypeName(String itemTypeName) {
                this.itemTypeName = itemTypeName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setStandardPrice(String standardPrice) {
                this.standardPrice = standardPrice;
            }
        }

        /**
         * Groups items under one type, with itemTypeId and itemName describing the group and
         * itemList holding its members. Because itemTypeId and each item's itemType are both
         * Strings, matching an item to its group is a string comparison and must use equals rather
         * than ==.
         */
        public static class ItemByTypeBean {


            /**
             * Null for a group built without setItemList, so iterate only after a null check.
             */
            private List<ItemListBean> itemList;
            private String itemName;
            private String itemTypeId;

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemTypeId() {
                return itemTypeId;
            }

            public void setItemList(List<ItemListBean> itemList) {
                this.itemList = itemList;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemTypeId(String itemTypeId) {
                this.itemTypeId = itemTypeId;
            }


            /**
             * Carries the same fields as ItemByTimeBean plus itemPicture, but with discount as a
             * Double; the two classes are unrelated types, so turning one into the other means
             * copying each field and converting the discount.
             */
            public static class ItemListBean {


                private String actualPrice;
                private Double discount;
                private Integer id;
                private String itemCode;
                private String itemPicture;
                private String itemType;
                private String itemTypeName;
                private String name;
                private String price;
                private String standardPrice;

                public String getActualPrice() {
                    return actualPrice;
                }

                public Double getDiscount() {
                    return discount;
                }

                public Integer getId() {
                    return id;
                }

                public String getItemCode() {
                    return itemCode;
                }

                public String getItemPicture() {
                    return itemPicture;
                }

                public String getItemType() {
                    return itemType;
                }

                public String getItemTypeName() {
                    return itemTypeName;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getStandardPrice() {
                    return standardPrice;
                }

                public void setActualPrice(String actualPrice) {
                    this.actualPrice = actualPrice;
                }

                public void setDiscount(Double discount) {
                    this.discount = discount;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setItemCode(String itemCode) {
                    this.itemCode = itemCode;
                }

                public void setItemPicture(String itemPicture) {
                    this.itemPicture = itemPicture;
                }

                public void setItemType(String itemType) {
                    this.itemType = itemType;
                }

                public void setItemTypeName(String itemTypeName) {
                    this.itemTypeName = itemTypeName;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setStandardPrice(String standardPrice) {
                    this.standardPrice = standardPrice;
                }
            }
        }

        /**
         * Structurally identical to ClientTypeBean and PaymentTypeBean; a change to the field set
         * of one is not carried to the others, so keeping the three in step has to be done by
         * hand.
         */
        public static class MembersTypeBean {


            private String dictDefId;
            private Integer id;
            private Integer index;
            private String status;
            private String value;

            public String getDictDefId() {
                return dictDefId;
            }

            public Integer getId() {
                return id;
            }

            public Integer getIndex() {
                return index;
            }

            public String getStatus() {
                return status;
            }

            public String getValue() {
                return value;
            }

            public void setDictDefId(String dictDefId) {
                this.dictDefId = dictDefId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIndex(Integer index) {
                this.index = index;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * A third copy of the same five-field shape; its boxed id and index read as null when
         * unset.
         */
        public static class PaymentTypeBean {


            private String dictDefId;
            private Integer id;
            private Integer index;
            private String status;
            private String value;

            public String getDictDefId() {
                return dictDefId;
            }

            public Integer getId() {
                return id;
            }

            public Integer getIndex() {
                return index;
            }

            public String getStatus() {
                return status;
            }

            public String getValue() {
                return value;
            }

            public void setDictDefId(String dictDefId) {
                this.dictDefId = dictDefId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIndex(Integer index) {
                this.index = index;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Pairs one position String with the staff filed under it. StaffListBean has no position
         * field of its own, so a staff member's position is known only from the enclosing group
         * and is lost if an entry is taken out of it.
         */
        public static class StaffByTypeBean {
            /**
             * position : 定岗
             */

            private String position;
            /**
             * Stored and returned by reference and null until set; removing an entry through the
             * returned list removes it from this group.
             */
            private List<StaffListBean> staffList;

            public String getPosition() {
                return position;
            }

            public List<StaffListBean> getStaffList() {
                return staffList;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setStaffList(List<StaffListBean> staffList) {
                this.staffList = staffList;
            }

            /**
             * id and userId are distinct fields and nothing here relates them, so code that
             * matches staff across lists must pick the same one on both sides.
             */
            public static class StaffListBean {
                /**
                 * id : 8466
                 * positionId : 8
                 * userCode : 0002
                 * userId : 46233
                 */

                private Integer id;
                private String name;
                private Integer positionId;
                private String userCode;
                private Integer userId;

                public Integer getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public Integer getPositionId() {
                    return positionId;
                }

                public String getUserCode() {
                    return userCode;
                }

                public Integer getUserId() {
                    return userId;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPositionId(Integer positionId) {
                    this.positionId = positionId;
                }

                public void setUserCode(String userCode) {
                    this.userCode = userCode;
                }

                public void setUserId(Integer userId) {
                    this.userId = userId;
                }
            }
        }

        /**
         * Holds a flat staff record with its own position String, unlike StaffListBean. Its
         * numbers are primitive ints, so unset values read as 0 instead of null, and a real 0
         * cannot be told apart from a missing one. Filling it from StaffListBean needs a null
         * check on each Integer, because unboxing null into these setters throws
         * NullPointerException.
         */
        public static class StaffItemBean {


            private int id;
            private String name;
            private String position;
            private int positionId;
            private String userCode;
            private int userId;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }

            public int getPositionId() {
                return positionId;
            }

            public String getUserCode() {
                return userCode;
            }

            public int getUserId() {
                return userId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setPositionId(int positionId) {
                this.positionId = positionId;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
