/*
 * Function object that labels a store item by its hItemName alone, with no recharge count added.
 */
package com.synolix.microcard_shop

import com.synolix.microcard_shop.bean.request.AddProjectRequest

internal object ItemNameOnly : (AddProjectRequest.StoreItemHItemDtosBean) -> CharSequence {
            override fun invoke(it: AddProjectRequest.StoreItemHItemDtosBean): CharSequence {
                return it.hItemName
            }
        }
