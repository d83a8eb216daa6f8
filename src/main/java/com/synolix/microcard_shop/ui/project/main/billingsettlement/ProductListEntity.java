/*
 * Groups products by type. Each ProductListEntity holds one type's id, name, selection flag, count
 * and list of ProductEntity. A ProductEntity is built from a server Item row, copying its display
 * fields, and starts with a zero count and zero cart money. It also keeps a list of
 * ProductCardRelation records that link it to card ids. The relation helpers add, list, count and
 * remove these links, and each one treats a null list as empty.
 */
package com.synolix.microcard_shop.ui.project.main.billingsettlement;

import com.synolix.microcard_shop.beans.BillingSettlementShopList;
import com.synolix.microcard_shop.util.BigDecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProductListEntity {
    private String typeId;
    /**
     * Starts at 0 and changes only through setTypeCount; nothing here derives it from
     * productEntities.
     */
    private int typeCount;
    private String typeName;
    /**
     * Boxed, so it holds whatever setSelected is given, including null.
     */
    private Boolean isSelected = false;
    private List<ProductEntity> productEntities;

    public ProductListEntity(String typeId, String typeName, List<ProductEntity> productEntities) {
        this.typeId = typeId;
        this.typeName = typeName;
        // The list is stored by reference, so later changes the caller makes to it show up here.
        this.productEntities = productEntities;
        this.typeCount = 0;
    }

    public List<ProductEntity> getProductEntities() {
        return productEntities;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public int getTypeCount() {
        return typeCount;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setProductEntities(List<ProductEntity> productEntities) {
        this.productEntities = productEntities;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTypeCount(int typeCount) {
        this.typeCount = typeCount;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static class ProductEntity implements Serializable {
        private String productImg;
        private String productName;
        private int productCount;
        private String productId;
        private String productMoney;
        /**
         * Starts at 0.0 from the constructor and changes only through setProductCartMoney.
         */
        private Double productCartMoney;
        //父itemType的ID
        private String parentId;
        private BillingSettlementShopList.Map.ItemByType.Item item;
        /**
         * Parsed from the item's text title in the constructor.
         */
        private int itemTypeTitle;

        public boolean cardType1 = false;
        public boolean cardType3 = false;
        public boolean cardType4 = false;
        //规格
        public String specification;
        //库存
        public Long productStock;

        public ProductCardRelation productCardRelation;

        //统一管理卡关联关系
        public List<ProductCardRelation> productCardRelations;


        /**
         * Stays null until setVerificationRecordIds is called, so the getter can return null.
         */
        public List<Integer> verificationRecordIds;

        /**
         * 添加产品与卡的关联关系
         *
         * @param relation relation
         */
        public void addCardRelation(ProductCardRelation relation) {
            // Created lazily because setProductCardRelations can replace the list with null.
            if (productCardRelations == null) {
                productCardRelations = new ArrayList<>();
            }
            // There is no duplicate check, so adding card A twice gives two relations, and
            // getCardRelationCount("A") then returns 2.
            productCardRelations.add(relation);
        }

        /**
         * 获取所有关联的卡ID（去重）
         *
         * @return List<String>
         */
        public List<String> getCardIds() {
            // Returns a fresh list, so a caller changing it does not affect the stored relations.
            if (productCardRelations == null || productCardRelations.isEmpty()) {
                return new ArrayList<>();
            }
            // Drops null and empty ids and keeps the order of first appearance; relation ids A,
            // null, B, A give [A, B].
            return productCardRelations.stream()
                    .map(ProductCardRelation::getCardId)
                    .filter(cardId -> cardId != null && !cardId.isEmpty())
                    .distinct()
                    .collect(Collectors.toList());
        }

        /**
         * 获取关联到特定卡的数量
         *
         * @param cardId cardId
         * @return int
         */
        public int getCardRelationCount(String cardId) {
            // A null cardId returns 0, even when some relations carry null card ids.
            if (productCardRelations == null || cardId == null) {
                return 0;
            }
            int count = 0;
            for (ProductCardRelation relation : productCardRelations) {
                // cardId is the receiver of equals, so a relation with a null id never matches.
                // With ids A, B, A, the count for A is 2.
                if (cardId.equals(relation.getCardId())) {
                    count++;
                }
            }
            return count;
        }

        /**
         * 获取关联卡总数
         *
         * @return 关联卡总数
         */
        public int getTotalTimeCardCount() {
            if (productCardRelations == null) {
                return 0;
            }

            // Counts every relation, including duplicates and null ids. With ids A, A, B this
            // gives 3, while getCardIds gives 2 entries.
            return productCardRelations.size();
        }

        /**
         * 根据卡ID移除关联
         *
         * @param cardId cardId
         */
        public void removeCardRelation(String cardId) {
            if (productCardRelations != null && cardId != null) {
                // Removes every relation with this id, unlike removeOneCardRelation, which removes
                // only the first.
                productCardRelations.removeIf(relation -> cardId.equals(relation.getCardId()));
            }
        }

        /**
         * Removes only the first relation whose id matches and reports whether one was removed;
         * with ids A, B, A, removing A leaves B, A and returns true.
         */
        public boolean removeOneCardRelation(String cardId){
            if (productCardRelations != null && cardId != null) {
                for (int i = 0;i< productCardRelations.size();i++) {
                    if (cardId.equals(productCardRelations.get(i).getCardId())){
                        // Returning right after the remove avoids stepping over the element that
                        // shifts into index i.
                        productCardRelations.remove(i);
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        /**
         * 添加卡关联（便捷方法）
         *
         * @param cardId   cardId
         * @param cardType cardType
         * @param giveId   giveId
         */
        public void addCardRelation(String cardId, String cardType, String giveId) {
            if (productCardRelations == null) {
                productCardRelations = new ArrayList<>();
            }
            // The relation copies this entity's current productId, so a later setProductId does
            // not update relations already added.
            ProductCardRelation relation = new ProductCardRelation(productId, cardId, cardType, giveId);
            productCardRelations.add(relation);
        }

        /**
         * The item, its price and its type title must be non-null, and the title must parse as an
         * int.
         */
        public ProductEntity(BillingSettlementShopList.Map.ItemByType.Item item, String parentId) {
            this.productImg = item.getItemPicture();
            this.productName = item.getName();
            // Commas are stripped, so a price of "1,299.00" is stored as "1299.00".
            this.productMoney = item.getPrice().replace(",", "");
            this.productCount = 0;
            this.productId = String.valueOf(item.getId());
            this.productCartMoney = 0.0;
            this.parentId = parentId;
            this.item = item;
            // Integer.parseInt throws NumberFormatException when the title is not integer text.
            this.itemTypeTitle = Integer.parseInt(item.getItemTypeTitle());
            this.specification = item.getSpecification();
            this.productStock = item.getStock();
            // Starts empty, so the add helpers only need lazy creation after
            // setProductCardRelations stores null.
            this.productCardRelations = new ArrayList<>();
        }

        public BillingSettlementShopList.Map.ItemByType.Item getItem() {
            return item;
        }

        public int getItemTypeTitle() {
            return itemTypeTitle;
        }

        public String getParentId() {
            return parentId;
        }

        public List<ProductCardRelation> getProductCardRelations() {
            return productCardRelations;
        }

        public Double getProductCartMoney() {
            return productCartMoney;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductMoney() {
            // Getter and setter are not symmetric: the setter stores raw text, and the getter
            // returns it after passing it through formatNotUsedZero.
            return BigDecimalUtils.INSTANCE.formatNotUsedZero(productMoney);
        }

        public String getProductName() {
            return productName;
        }

        public Long getProductStock() {
            return productStock;
        }

        public String getSpecification() {
            return specification;
        }

        public List<Integer> getVerificationRecordIds() {
            return verificationRecordIds;
        }

        public void setItem(BillingSettlementShopList.Map.ItemByType.Item item) {
            this.item = item;
        }

        public void setItemTypeTitle(int itemTypeTitle) {
            this.itemTypeTitle = itemTypeTitle;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setProductCardRelations(List<ProductCardRelation> productCardRelations) {
            // Replaces the list by reference; null is accepted, and every relation helper handles
            // it.
            this.productCardRelations = productCardRelations;
        }

        public void setProductCartMoney(Double productCartMoney) {
            this.productCartMoney = productCartMoney;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductMoney(String productMoney) {
            // Stores the text as given, without the comma stripping the constructor applies.
            this.productMoney = productMoney;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductStock(Long productStock) {
            this.productStock = productStock;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setVerificationRecordIds(List<Integer> verificationRecordIds) {
            this.verificationRecordIds = verificationRecordIds;
        }
    }

    /**
     * 产品与卡ID的关联实体
     */
    public static class ProductCardRelation implements Serializable {
        private String productId;
        private String cardId;
        private String cardType;
        /**
         * Set only through the four-argument constructor or setGiveId.
         */
        private String giveId;   // 赠送ID

        public ProductCardRelation(String productId, String cardId, String cardType, String giveId) {
            this.productId = productId;
            this.cardId = cardId;
            this.cardType = cardType;
            this.giveId = giveId;
        }

        public ProductCardRelation(String productId, String cardId, String cardType) {
            // Leaves giveId null.
            this(productId, cardId, cardType, null);
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardType() {
            return cardType;
        }

        public String getGiveId() {
            return giveId;
        }

        public String getProductId() {
            return productId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setGiveId(String giveId) {
            this.giveId = giveId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
