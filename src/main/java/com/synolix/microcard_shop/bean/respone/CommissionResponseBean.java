/*
 * Holds a commission setup response as a three-level tree: an item type at the top, a list of
 * royalty set details under it, and under each detail a list of per-item entries with paired A and
 * B values for royalties, reductions, performance and commission. Gson fills the fields by
 * reflection on the fields themselves, so the serialized names and field names, not the accessor
 * names, fix the JSON shape. All three levels implement Serializable, so the tree can go through
 * Java serialization. Apart from the null repair in the top-level list getter, the classes only
 * store values.
 */
package com.synolix.microcard_shop.bean.respone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top level of the tree: one item type with its detail list. It has an implicit no-arg
 * constructor, so Gson builds it through that constructor. The field initializers below therefore
 * run before JSON values are applied, and absent keys keep those defaults.
 */
public class CommissionResponseBean implements Serializable {

    /**
     * Public and unannotated, so code can change it directly or through setSelected. It starts
     * false, but setSelected(null) stores null, and unboxing a null here throws, so readers that
     * unbox should check for null first. It is not transient, so Java serialization carries it
     * with the other fields.
     */
    public Boolean isSelected = false;
    /**
     * The serialized name equals the field name, so renaming the field leaves the JSON key
     * unchanged only because of this annotation. Unannotated fields such as mode follow the field
     * name under Gson's default naming.
     */
    @SerializedName("caseVip")
    private Integer caseVip;
    @SerializedName("itemTypeId")
    private Integer itemTypeId;
    @SerializedName("itemTypeName")
    private String itemTypeName;
    /**
     * Integer, so it reads null when the key is absent or null; the nested detail class keeps its
     * own mode as int, which reads 0 in that case.
     */
    private Integer mode;
    /**
     * Initialized so a bean built with new, or by Gson from JSON without this key, starts with an
     * empty list rather than null.
     */
    @SerializedName("royaltySetDetailDtoList")
    private List<RoyaltySetDetailDtoListDTO> royaltySetDetailDtoList = new ArrayList<>();

    /**
     * Guarantees a non-null result. If the field was set to null by the setter or by a JSON null,
     * a fresh empty list is stored and returned, so repeated calls return the same instance and
     * adding to it changes this bean. Example: after setRoyaltySetDetailDtoList(null), two calls
     * both return one shared empty ArrayList.
     */
    public List<RoyaltySetDetailDtoListDTO> getRoyaltySetDetailDtoList() {
        if (royaltySetDetailDtoList == null) {
            royaltySetDetailDtoList = new ArrayList<>();
        }
        return royaltySetDetailDtoList;
    }

    public Integer getCaseVip() {
        return caseVip;
    }

    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public Integer getMode() {
        return mode;
    }

    public void setCaseVip(Integer caseVip) {
        this.caseVip = caseVip;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * this bean; null is accepted and repaired on the next get.
     */
    public void setRoyaltySetDetailDtoList(List<RoyaltySetDetailDtoListDTO> royaltySetDetailDtoList) {
        this.royaltySetDetailDtoList = royaltySetDetailDtoList;
    }

    /**
     * Only writer method for isSelected; this class has no matching getter, so reads go through
     * the public field.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    /**
     * One detail row under the item type, nested static so it can be created without an outer
     * instance. It must stay Serializable because the outer bean's ArrayList serializes its
     * elements, and a non-serializable element would fail with NotSerializableException.
     */
    public static class RoyaltySetDetailDtoListDTO implements Serializable {

        /**
         * Amount and discount are kept as text exactly as received, so any arithmetic or
         * comparison needs parsing first, and a null or non-numeric string has to be handled by
         * whoever parses it.
         */
        private String actualAmount;

        /**
         * Primitive int, unlike the outer Integer caseVip. A missing JSON key leaves 0, and Gson
         * skips a JSON null for primitive fields so that also leaves 0; a stored 0 cannot be told
         * apart from an absent value.
         */
        private int caseVip;
        private String discount;
        /**
         * No initializer here, unlike the outer list, and the getter does not repair null, so a
         * detail whose JSON lacks this key returns null from getItemDetailDtoList.
         */
        @SerializedName("itemDetailDtoList")
        private List<ItemDetailDtoListDTO> itemDetailDtoList;
        @SerializedName("itemTypeId")
        private Integer itemTypeId;
        @SerializedName("itemTypeName")
        private String itemTypeName;
        /**
         * Also int, so it reads 0 when absent, while the outer mode reads null in the same case.
         */
        private int mode;
        @SerializedName("positionId")
        private Integer positionId;
        @SerializedName("positionName")
        private String positionName;
        @SerializedName("shopId")
        private Integer shopId;
        //参考价
        @SerializedName("standardPrice")
        private Double standardPrice;

        public String getActualAmount() {
            return actualAmount;
        }

        public int getCaseVip() {
            return caseVip;
        }

        public String getDiscount() {
            return discount;
        }

        public List<ItemDetailDtoListDTO> getItemDetailDtoList() {
            return itemDetailDtoList;
        }

        public Integer getItemTypeId() {
            return itemTypeId;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public int getMode() {
            return mode;
        }

        public Integer getPositionId() {
            return positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public Integer getShopId() {
            return shopId;
        }

        public Double getStandardPrice() {
            return standardPrice;
        }

        /**
         * Stores the string as given without validation, so a value like 12.5 and a blank string
         * are both accepted.
         */
        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setCaseVip(int caseVip) {
            this.caseVip = caseVip;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * Keeps the caller's list reference; the entries are shared, so editing an entry through
         * either reference changes both.
         */
        public void setItemDetailDtoList(List<ItemDetailDtoListDTO> itemDetailDtoList) {
            this.itemDetailDtoList = itemDetailDtoList;
        }

        public void setItemTypeId(Integer itemTypeId) {
            this.itemTypeId = itemTypeId;
        }

        public void setItemTypeName(String itemTypeName) {
            this.itemTypeName = itemTypeName;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setPositionId(Integer positionId) {
            this.positionId = positionId;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setStandardPrice(Double standardPrice) {
            this.standardPrice = standardPrice;
        }

        /**
         * Per-item entry holding paired A and B values: each a-prefixed field has a b-prefixed
         * twin of the same type. Several fields are public as well as having accessors, so writes
         * can bypass the setters.
         */
        public static class ItemDetailDtoListDTO implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("itemId")
            private Integer itemId;
            @SerializedName("itemName")
            private String itemName;
            /**
             * Price bounds are strings, so ordering them as text goes wrong for numbers of
             * different length: "9" sorts after "10". Parse before comparing.
             */
            @SerializedName("minPrice")
            private String minPrice;
            @SerializedName("maxPrice")
            private String maxPrice;

            /**
             * Most flags and type codes here are Integer, not boolean or int; they read null when
             * the key is absent, so unboxing them without a null check throws.
             */
            @SerializedName("isVip")
            private Integer isVip;
            //计算方式
            @SerializedName("commissionBaseType")
            private Integer commissionBaseType;

            //A提固定值
            @SerializedName("aRoyalty")
            public Double aRoyalty;
            //B提固定值
            @SerializedName("bRoyalty")
            public Double bRoyalty;
            //成本
            @SerializedName("cost")
            private Double cost;
            //成本类型
            @SerializedName("costType")
            private Integer costType;
            /**
             * Like caseAB and mode below, an Integer code whose values are not interpreted
             * anywhere in this class.
             */
            @SerializedName("type")
            private Integer type;

            @SerializedName("caseAB")
            private Integer caseAB;

            /**
             * Public fields such as aType and the royalties, rates and reductions can be read and
             * written directly as well as through their accessors. Both routes touch the same
             * field, and neither validates.
             */
            @SerializedName("aType")
            public Integer aType;

            @SerializedName("bType")
            public Integer bType;

            /**
             * Creation time is kept as the received string and never parsed here.
             */
            @SerializedName("createTime")
            private String createTime;

            @SerializedName("aPerformanceRate")
            public Double aPerformanceRate;

            @SerializedName("bPerformanceRate")
            public Double bPerformanceRate;

            @SerializedName("mode")
            private Integer mode;

            //折扣一
            @SerializedName("aReduce")
            public Double aReduce;
            //折扣一费率
            @SerializedName("aReduceRate")
            public Double aReduceRate;

            /**
             * Second reduction value for side A; its type code lives in aSecondReduceType, and the
             * copy constructor carries the two together.
             */
            @SerializedName("aSecondReduce")
            public Double aSecondReduce;

            @SerializedName("bReduce")
            public Double bReduce;
            @SerializedName("bReduceRate")
            public Double bReduceRate;
            @SerializedName("bSecondReduce")
            public Double bSecondReduce;
            //绩效计算方式
            private int aPerformanceType;

            /**
             * 绩效扣减是否启用
             */
            @SerializedName("deductionEnabled")
            private Integer deductionEnabled;
            /**
             * A separate flag from deductionEnabled above, with its own key; both are Integer, and
             * both are carried by the copy constructor.
             */
            @SerializedName("achievementDeductionEnabled")
            private Integer achievementDeductionEnabled;
            /**
             * Each reduce value has a matching type code: aReduce with aReduceType, aSecondReduce
             * with aSecondReduceType, and the same for side B.
             */
            @SerializedName("aReduceType")
            private Integer aReduceType;
            @SerializedName("bReduceType")
            private Integer bReduceType;

            @SerializedName("aSecondReduceType")
            private Integer aSecondReduceType;
            @SerializedName("bSecondReduceType")
            private Integer bSecondReduceType;
            //提成基数
            @SerializedName("aCommissionBase")
            private Double aCommissionBase;

            @SerializedName("bCommissionBase")
            private Double bCommissionBase;

            //提成折扣一
            @SerializedName("aCommissionReduce")
            private Double aCommissionReduce;

            @SerializedName("bCommissionReduce")
            private Double bCommissionReduce;

            //提成折扣一类型
            @SerializedName("aCommissionReduceType")
            private Integer aCommissionReduceType;

            @SerializedName("bCommissionReduceType")
            private Integer bCommissionReduceType;
            /**
             * Commission rate pair. As Double wrappers they read null, not 0.0, when the JSON
             * omits them, so arithmetic on them has to handle null.
             */
            @SerializedName("aCommissionRate")
            private Double aCommissionRate;
            @SerializedName("bCommissionRate")
            private Double bCommissionRate;
            //提成折扣二
            @SerializedName("aCommissionSecondReduce")
            private Double aCommissionSecondReduce;

            @SerializedName("bCommissionSecondReduce")
            private Double bCommissionSecondReduce;

            //提成折扣二类型
            @SerializedName("aCommissionSecondReduceType")
            private Integer aCommissionSecondReduceType;

            @SerializedName("bCommissionSecondReduceType")
            private Integer bCommissionSecondReduceType;

            /**
             * Performance amounts have no annotation, so they are filled through their setters or
             * by a JSON key equal to the field name. They are strings, so numeric use needs
             * parsing.
             */
            private String aPerformanceAmount;
            private String bPerformanceAmount;

            /**
             * Formula strings for performance and commission on each side, stored as given and
             * carried by the copy constructor.
             */
            private String aPerformanceFormula;
            private String bPerformanceFormula;
            private String aCommissionFormula;
            private String bCommissionFormula;
            /**
             * Twin of aPerformanceType although declared apart from it; as an int it reads 0 until
             * it is set or read from JSON.
             */
            private int bPerformanceType;


            /**
             * Gson prefers this no-arg constructor, so deserialized entries start with every
             * wrapper field null and every int field 0 before JSON values are applied.
             */
            public ItemDetailDtoListDTO() {

            }

            // Copy constructor; bonusSyncMode and the performance amounts are not copied
            public ItemDetailDtoListDTO(ItemDetailDtoListDTO itemDetailDtoListDTO) {
                // The source must be non-null, since this first read throws NullPointerException
                // otherwise. Every copied field is an immutable wrapper, a String or an int, so
                // the new entry shares no mutable state with the source, and later setter calls on
                // either one do not affect the other.
                id = itemDetailDtoListDTO.id;
                itemId = itemDetailDtoListDTO.itemId;
                itemName = itemDetailDtoListDTO.itemName;
                minPrice = itemDetailDtoListDTO.minPrice;
                maxPrice = itemDetailDtoListDTO.maxPrice;
                isVip = itemDetailDtoListDTO.isVip;
                commissionBaseType = itemDetailDtoListDTO.commissionBaseType;
                aRoyalty = itemDetailDtoListDTO.aRoyalty;
                bRoyalty = itemDetailDtoListDTO.bRoyalty;
                cost = itemDetailDtoListDTO.cost;
                costType = itemDetailDtoListDTO.costType;
                type = itemDetailDtoListDTO.type;

                caseAB = itemDetailDtoListDTO.caseAB;
                aType = itemDetailDtoListDTO.aType;
                bType = itemDetailDtoListDTO.bType;

                createTime = itemDetailDtoListDTO.createTime;
                aPerformanceRate = itemDetailDtoListDTO.aPerformanceRate;
                bPerformanceRate = itemDetailDtoListDTO.bPerformanceRate;
                mode = itemDetailDtoListDTO.mode;
                aReduce = itemDetailDtoListDTO.aReduce;
                aReduceRate = itemDetailDtoListDTO.aReduceRate;
                aSecondReduce = itemDetailDtoListDTO.aSecondReduce;
                bReduce = itemDetailDtoListDTO.bReduce;
                bReduceRate = itemDetailDtoListDTO.bReduceRate;
                bSecondReduce = itemDetailDtoListDTO.bSecondReduce;

                // When a field is added to the class, it must be added to this constructor too, or
                // copies get null or 0 for it.
                aPerformanceType = itemDetailDtoListDTO.aPerformanceType;
                bPerformanceType = itemDetailDtoListDTO.bPerformanceType;
                deductionEnabled = itemDetailDtoListDTO.deductionEnabled;
                achievementDeductionEnabled = itemDetailDtoListDTO.achievementDeductionEnabled;

                aReduceType = itemDetailDtoListDTO.aReduceType;
                bReduceType = itemDetailDtoListDTO.bReduceType;
                aSecondReduceType = itemDetailDtoListDTO.aSecondReduceType;
                bSecondReduceType = itemDetailDtoListDTO.bSecondReduceType;

                aCommissionBase = itemDetailDtoListDTO.aCommissionBase;
                bCommissionBase = itemDetailDtoListDTO.bCommissionBase;

                aCommissionReduce = itemDetailDtoListDTO.aCommissionReduce;
                bCommissionReduce = itemDetailDtoListDTO.bCommissionReduce;

                aCommissionReduceType = itemDetailDtoListDTO.aCommissionReduceType;
                bCommissionReduceType = itemDetailDtoListDTO.bCommissionReduceType;

                aCommissionRate = itemDetailDtoListDTO.aCommissionRate;
                bCommissionRate = itemDetailDtoListDTO.bCommissionRate;

                aCommissionSecondReduce = itemDetailDtoListDTO.aCommissionSecondReduce;
                bCommissionSecondReduce = itemDetailDtoListDTO.bCommissionSecondReduce;

                aCommissionSecondReduceType = itemDetailDtoListDTO.aCommissionSecondReduceType;
                bCommissionSecondReduceType = itemDetailDtoListDTO.bCommissionSecondReduceType;

                // These formulas have no serialized-name annotation but are still copied, so a
                // copy keeps the formula text.
                aPerformanceFormula = itemDetailDtoListDTO.aPerformanceFormula;
                bPerformanceFormula = itemDetailDtoListDTO.bPerformanceFormula;
                aCommissionFormula = itemDetailDtoListDTO.aCommissionFormula;
                bCommissionFormula = itemDetailDtoListDTO.bCommissionFormula;

            }

            /**
             * Sets only minPrice; every other field keeps its default, null for wrappers and 0 for
             * the int fields. Example: new ItemDetailDtoListDTO("5") has getMinPrice() equal to
             * "5" and getMaxPrice() null.
             */
            public ItemDetailDtoListDTO(String minPrice) {
                this.minPrice = minPrice;

            }

            /**
             * Accessors for the side-B amount and the formulas do no conversion; each getter
             * returns whatever string was last set, or null.
             */
            public String getbPerformanceAmount() {
                return bPerformanceAmount;
            }

            public void setbPerformanceAmount(String bPerformanceAmount) {
                this.bPerformanceAmount = bPerformanceAmount;
            }

            public String getaPerformanceFormula() {
                return aPerformanceFormula;
            }

            public void setaPerformanceFormula(String aPerformanceFormula) {
                this.aPerformanceFormula = aPerformanceFormula;
            }

            public String getbPerformanceFormula() {
                return bPerformanceFormula;
            }

            public void setbPerformanceFormula(String bPerformanceFormula) {
                this.bPerformanceFormula = bPerformanceFormula;
            }

            public String getaCommissionFormula() {
                return aCommissionFormula;
            }

            public void setaCommissionFormula(String aCommissionFormula) {
                this.aCommissionFormula = aCommissionFormula;
            }

            public String getbCommissionFormula() {
                return bCommissionFormula;
            }

            public void setbCommissionFormula(String bCommissionFormula) {
                this.bCommissionFormula = bCommissionFormula;
            }

            public String getaPerformanceAmount() {
                return aPerformanceAmount;
            }

            public void setaPerformanceAmount(String aPerformanceAmount) {
                this.aPerformanceAmount = aPerformanceAmount;
            }

            public Integer getAchievementDeductionEnabled() {
                return achievementDeductionEnabled;
            }

            /**
             * Its field is declared just below. Position does not matter to Java or Gson, and the
             * field is filled from the bonusSyncMode key.
             */
            public Integer getBonusSyncMode() {
                return bonusSyncMode;
            }

            //A提同步绩效模式
            @SerializedName("bonusSyncMode")
            private Integer bonusSyncMode;

            public Integer getCaseAB() {
                return caseAB;
            }

            public void setBonusSyncMode(Integer bonusSyncMode) {
                this.bonusSyncMode = bonusSyncMode;
            }

            public void setCaseAB(Integer caseAB) {
                this.caseAB = caseAB;
            }

            /**
             * The getters from here on return the stored values unchanged. Wrapper results may be
             * null and need a check before unboxing, while the int getters return 0 by default.
             */
            public Integer getCommissionBaseType() {
                return commissionBaseType;
            }

            public Double getCost() {
                return cost;
            }

            public Integer getCostType() {
                return costType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getDeductionEnabled() {
                return deductionEnabled;
            }

            public Integer getId() {
                return id;
            }

            public Integer getIsVip() {
                return isVip;
            }

            public Integer getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public Integer getMode() {
                return mode;
            }

            public Integer getType() {
                return type;
            }

            public Double getaCommissionBase() {
                return aCommissionBase;
            }

            public Double getaCommissionRate() {
                return aCommissionRate;
            }

            public Double getaCommissionReduce() {
                return aCommissionReduce;
            }

            public Integer getaCommissionReduceType() {
                return aCommissionReduceType;
            }

            public Double getaCommissionSecondReduce() {
                return aCommissionSecondReduce;
            }

            public Integer getaCommissionSecondReduceType() {
                return aCommissionSecondReduceType;
            }

            public Double getaPerformanceRate() {
                return aPerformanceRate;
            }

            /**
             * Returns int, so an unset performance type reads 0, while the Integer type codes
             * around it read null.
             */
            public int getaPerformanceType() {
                return aPerformanceType;
            }

            public Double getaReduce() {
                return aReduce;
            }

            public Double getaReduceRate() {
                return aReduceRate;
            }

            public Integer getaReduceType() {
                return aReduceType;
            }

            /**
             * Same value as reading the public aRoyalty field directly.
             */
            public Double getaRoyalty() {
                return aRoyalty;
            }

            public Double getaSecondReduce() {
                return aSecondReduce;
            }

            public Integer getaSecondReduceType() {
                return aSecondReduceType;
            }

            public Integer getaType() {
                return aType;
            }

            public Double getbCommissionBase() {
                return bCommissionBase;
            }

            public Double getbCommissionRate() {
                return bCommissionRate;
            }

            public Double getbCommissionReduce() {
                return bCommissionReduce;
            }

            public Integer getbCommissionReduceType() {
                return bCommissionReduceType;
            }

            public Double getbCommissionSecondReduce() {
                return bCommissionSecondReduce;
            }

            public Integer getbCommissionSecondReduceType() {
                return bCommissionSecondReduceType;
            }

            public Double getbPerformanceRate() {
                return bPerformanceRate;
            }

            public int getbPerformanceType() {
                return bPerformanceType;
            }

            public Double getbReduce() {
                return bReduce;
            }

            public Double getbReduceRate() {
                return bReduceRate;
            }

            public Integer getbReduceType() {
                return bReduceType;
            }

            public Double getbRoyalty() {
                return bRoyalty;
            }

            public Double getbSecondReduce() {
                return bSecondReduce;
            }

            public Integer getbSecondReduceType() {
                return bSecondReduceType;
            }

            public Integer getbType() {
                return bType;
            }

            /**
             * Setters from here on store the argument as given, null included, with no range check
             * and no consistency check against the matching type or twin field.
             */
            public void setAchievementDeductionEnabled(Integer achievementDeductionEnabled) {
                this.achievementDeductionEnabled = achievementDeductionEnabled;
            }

            public void setCommissionBaseType(Integer commissionBaseType) {
                this.commissionBaseType = commissionBaseType;
            }

            public void setCost(Double cost) {
                this.cost = cost;
            }

            public void setCostType(Integer costType) {
                this.costType = costType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductionEnabled(Integer deductionEnabled) {
                this.deductionEnabled = deductionEnabled;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIsVip(Integer isVip) {
                this.isVip = isVip;
            }

            public void setItemId(Integer itemId) {
                this.itemId = itemId;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public void setMode(Integer mode) {
                this.mode = mode;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setaCommissionBase(Double aCommissionBase) {
                this.aCommissionBase = aCommissionBase;
            }

            public void setaCommissionRate(Double aCommissionRate) {
                this.aCommissionRate = aCommissionRate;
            }

            public void setaCommissionReduce(Double aCommissionReduce) {
                this.aCommissionReduce = aCommissionReduce;
            }

            public void setaCommissionReduceType(Integer aCommissionReduceType) {
                this.aCommissionReduceType = aCommissionReduceType;
            }

            public void setaCommissionSecondReduce(Double aCommissionSecondReduce) {
                this.aCommissionSecondReduce = aCommissionSecondReduce;
            }

            public void setaCommissionSecondReduceType(
                    Integer aCommissionSecondReduceType) {
                this.aCommissionSecondReduceType = aCommissionSecondReduceType;
            }

            public void setaPerformanceRate(Double aPerformanceRate) {
                this.aPerformanceRate = aPerformanceRate;
            }

            /**
             * Takes a primitive int, so passing a null Integer fails on unboxing at the call,
             * before this runs.
             */
            public void setaPerformanceType(int aPerformanceType) {
                this.aPerformanceType = aPerformanceType;
            }

            public void setaReduce(Double aReduce) {
                this.aReduce = aReduce;
            }

            public void setaReduceRate(Double aReduceRate) {
                this.aReduceRate = aReduceRate;
            }

            public void setaReduceType(Integer aReduceType) {
                this.aReduceType = aReduceType;
            }

            /**
             * Equivalent to assigning the public aRoyalty field; both routes write the same value.
             */
            public void setaRoyalty(Double aRoyalty) {
                this.aRoyalty = aRoyalty;
            }

            public void setaSecondReduce(Double aSecondReduce) {
                this.aSecondReduce = aSecondReduce;
            }

            public void setaSecondReduceType(Integer aSecondReduceType) {
                this.aSecondReduceType = aSecondReduceType;
            }

            public void setaType(Integer aType) {
                this.aType = aType;
            }

            public void setbCommissionBase(Double bCommissionBase) {
                this.bCommissionBase = bCommissionBase;
            }

            public void setbCommissionRate(Double bCommissionRate) {
                this.bCommissionRate = bCommissionRate;
            }

            public void setbCommissionReduce(Double bCommissionReduce) {
                this.bCommissionReduce = bCommissionReduce;
            }

            public void setbCommissionReduceType(Integer bCommissionReduceType) {
                this.bCommissionReduceType = bCommissionReduceType;
            }

            public void setbCommissionSecondReduce(Double bCommissionSecondReduce) {
                this.bCommissionSecondReduce = bCommissionSecondReduce;
            }

            public void setbCommissionSecondReduceType(
                    Integer bCommissionSecondReduceType) {
                this.bCommissionSecondReduceType = bCommissionSecondReduceType;
            }

            public void setbPerformanceRate(Double bPerformanceRate) {
                this.bPerformanceRate = bPerformanceRate;
            }

            /**
             * Int twin of setaPerformanceType; once set, there is no null state to return to.
             */
            public void setbPerformanceType(int bPerformanceType) {
                this.bPerformanceType = bPerformanceType;
            }

            public void setbReduce(Double bReduce) {
                this.bReduce = bReduce;
            }

            public void setbReduceRate(Double bReduceRate) {
                this.bReduceRate = bReduceRate;
            }

            public void setbReduceType(Integer bReduceType) {
                this.bReduceType = bReduceType;
            }

            public void setbRoyalty(Double bRoyalty) {
                this.bRoyalty = bRoyalty;
            }

            public void setbSecondReduce(Double bSecondReduce) {
                this.bSecondReduce = bSecondReduce;
            }

            public void setbSecondReduceType(Integer bSecondReduceType) {
                this.bSecondReduceType = bSecondReduceType;
            }

            /**
             * bType is public too, so this setter and a direct field write have the same effect.
             */
            public void setbType(Integer bType) {
                this.bType = bType;
            }
        }
    }
}
