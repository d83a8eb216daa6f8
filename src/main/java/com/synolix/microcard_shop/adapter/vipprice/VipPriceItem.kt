/*
 * Row types for the flattened discount list: a group header, or a product row also carrying its
 * group and index.
 */
package com.synolix.microcard_shop.adapter.vipprice

import com.synolix.microcard_shop.beans.ProductListBean

sealed class VipPriceItem {
    data class Header(
        val groupData: ProductListBean,
        val groupIndex: Int
    ) : VipPriceItem()

    data class Content(
        val product: ProductListBean.ItemListBean,
        val group: ProductListBean,
        val groupIndex: Int
    ) : VipPriceItem()
}
