/*
 * Models product groups by item type: each group has a name, type id, selection flag, total
 * discount, type count and its item list; @Parcelize makes both classes Parcelable so a group
 * travels with its items.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 返回的商品列表
@Parcelize
data class ProductListBean(
    var itemName: String? = null,
    var itemTypeId: String? = null,
    var itemList: List<ItemListBean>?=null,
    var isSelected: Boolean = false,
    var totalDiscount: String?=null,
    var typeCount: Int?=null
): Parcelable {

    /**
     * One item within a group; prices, discount and stock are held as nullable strings, and counts
     * as nullable Ints.
     */
    @Parcelize
    data class ItemListBean(
        var id: String?=null,
        var itemCode: String?=null,
        var itemType: String?=null,
        var itemTypeName: String?=null,
        var standardPrice: String?=null,
        var discount: String?=null,
        var price: String?=null,
        var actualPrice: String?=null,
        var name: String?=null,
        var itemPicture: String?=null,
        var count: Int?=null,
        var rechargeCount: Int?=null,
        var productStock: String?=null,
        var fatherItemName: String?=null,

        ) : Parcelable


}
