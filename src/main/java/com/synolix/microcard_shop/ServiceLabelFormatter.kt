/*
 * Labels a product list item as name*count次 when showCounts is set, or by its name alone
 * otherwise. The choice is fixed once for each formatter instance.
 */
package com.synolix.microcard_shop

import com.synolix.microcard_shop.beans.ProductListBean

internal class ServiceLabelFormatter(
            private val showCounts: Boolean
        ) : (ProductListBean.ItemListBean) -> CharSequence {
            override fun invoke(item: ProductListBean.ItemListBean): CharSequence {
                return if (showCounts) {
                    "${item.name}*${item.count}次"
                } else {
                    item.name ?: ""
                }
            }
        }
