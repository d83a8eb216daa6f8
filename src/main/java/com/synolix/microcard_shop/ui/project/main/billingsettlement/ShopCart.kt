/*
 * Tracks a shopping cart as three linked views of the same additions: a per-product count map, a
 * list of one cloned entry per unit, and a per-parent unit tally. The cart also keeps a running
 * total price string and a running counter. addShoppingSingle and subShoppingSingle must be the
 * only mutators for these to stay consistent, because each call updates all of them together.
 * recalculateMoney rebuilds the total from the unit list alone, and clear resets everything.
 */
package com.synolix.microcard_shop.ui.project.main.billingsettlement

import com.app.common.extension.deepClone
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity.ProductEntity
import com.synolix.microcard_shop.util.BigDecimalUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmField

class ShopCart {
    /**
     * Running counter changed by add and sub; getShoppingAccount below does not read it.
     */
    @JvmField
    var shoppingAccount = 0
    @JvmField
    var shoppingTotalPrice = "0.00"
    /**
     * Holds one entry per unit added, in insertion order; subShoppingSingle removes the most
     * recent entry with a matching productId.
     */
    @JvmField
    var productEntitys: MutableList<ProductEntity> = mutableListOf()
    /**
     * Maps products to their quantity; every lookup here compares productId rather than relying on
     * key equality.
     */
    @JvmField
    var shoppingSingle: MutableMap<ProductEntity, Int> = mutableMapOf()
    /**
     * Maps parentId to the number of units currently in the cart under that parent.
     */
    @JvmField
    var parentCountMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * Adds one unit of dish and always returns true; it mutates the caller's dish object as well
     * as the cart.
     */
    fun addShoppingSingle(dish: ProductEntity): Boolean {
        dish.productCartMoney--
        var lastNum = 0
        val iterator = shoppingSingle.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key.productId == dish.productId) {
                lastNum = entry.value
                break
            }
        }
        // Example: if the product already maps to 2, newCount is 3 and is written back to
        // dish.productCount.
        val newCount = lastNum + 1
        dish.productCount = newCount
        shoppingSingle[dish] = newCount
        val clone = deepClone(dish, ProductEntity::class.java)
        productEntitys.add(clone)
        val parentId = dish.parentId
        if (parentCountMap.containsKey(parentId)) {
            val parentCount = parentCountMap[parentId]!! + 1
            parentCountMap[parentId] = parentCount
        } else {
            parentCountMap[parentId] = 1
        }
        // Adds the unit price once per call, because each call represents exactly one unit.
        shoppingTotalPrice = BigDecimalUtils.add(shoppingTotalPrice, dish.productMoney)
        // Adds the product's new count, not 1; adding a third unit of one product raises the
        // counter by 3.
        shoppingAccount = shoppingAccount + newCount
        return true
    }

    fun clear() {
        shoppingAccount = 0
        shoppingTotalPrice = "0"
        productEntitys.clear()
        shoppingSingle.clear()
        parentCountMap.clear()
    }

    /**
     * Rebuilds the total only from the unit list, so it ignores the quantities in shoppingSingle.
     */
    fun recalculateMoney() {
        var totalPrice = "0"
        for (dishItem in productEntitys) {
            totalPrice = BigDecimalUtils.add(totalPrice, dishItem.productMoney)
        }
        shoppingTotalPrice = totalPrice
    }

    /**
     * Removes one unit; returns false and changes nothing when the product has no entry or a count
     * of 0.
     */
    fun subShoppingSingle(dish: ProductEntity): Boolean {
        var lastEntity: ProductEntity? = null
        var lastNum = 0
        for ((key, value) in shoppingSingle.entries) {
            if (key.productId == dish.productId) {
                lastEntity = key
                lastNum = value
                break
            }
        }
        if (lastNum <= 0) {
            return false
        }
        val newCount = lastNum - 1
        // Updates the entity stored as the map key, which may be a different object from the dish
        // passed in.
        lastEntity!!.productCartMoney++
        lastEntity.productCount = newCount
        shoppingSingle[lastEntity] = newCount

        // When the count reaches zero, this drops every key with this productId so the product
        // leaves the map.
        if (newCount == 0) {
            val iterator = shoppingSingle.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key.productId == dish.productId) {
                    iterator.remove()
                }
            }
        }
        // Walks backwards from the end, so only the most recently added matching unit entry is
        // removed.
        val iterator2 = productEntitys.listIterator(productEntitys.size)
        while (iterator2.hasPrevious()) {
            val entity = iterator2.previous()
            if (entity.productId == dish.productId) {
                iterator2.remove()
                break
            }
        }
        val parentId = lastEntity.parentId
        // Decrements only an existing parent entry; a tally that reaches 0 stays in the map.
        if (parentCountMap.containsKey(parentId)) {
            val parentCount = parentCountMap[parentId]!! - 1
            parentCountMap[parentId] = parentCount
        }
        val dishPrice = lastEntity.productMoney
        // Rounds to two decimals with HALF_UP; for example, "10.00" minus "2.5" gives "7.50".
        shoppingTotalPrice = BigDecimal(shoppingTotalPrice)
            .subtract(BigDecimal(dishPrice))
            .setScale(2, RoundingMode.HALF_UP)
            .toPlainString()
        // Subtracts the remaining count; going from 3 units to 2 subtracts 2.
        shoppingAccount = shoppingAccount - newCount
        return true
    }

    /**
     * These getters return the live collections, and the setters swap in the caller's objects.
     */
    fun getParentCountMap(): MutableMap<String, Int> {
        return parentCountMap
    }

    fun getProductEntitys(): MutableList<ProductEntity> {
        return productEntitys
    }

    // 按购物车中商品种类数计数
    fun getShoppingAccount(): Int {
        // Counts distinct keys in shoppingSingle instead of returning the shoppingAccount field.
        return shoppingSingle.size
    }

    fun getShoppingSingle(): MutableMap<ProductEntity, Int> {
        return shoppingSingle
    }

    fun setParentCountMap(parentCountMap: MutableMap<String, Int>) {
        this.parentCountMap = parentCountMap
    }

    fun setProductEntitys(productEntitys: MutableList<ProductEntity>) {
        this.productEntitys = productEntitys
    }

    fun setShoppingAccount(shoppingAccount: Int) {
        this.shoppingAccount = shoppingAccount
    }

    fun setShoppingSingle(shoppingSingle: MutableMap<ProductEntity, Int>) {
        this.shoppingSingle = shoppingSingle
    }
}
