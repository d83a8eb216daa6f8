/*
 * Labels a store item as its name, an asterisk and its recharge time converted with toInt, e.g.
 * name A with time 3 gives "A*3".
 */
package com.synolix.microcard_shop

import com.synolix.microcard_shop.bean.request.AddProjectRequest

internal object ItemNameWithRechargeTimes : (AddProjectRequest.StoreItemHItemDtosBean) -> CharSequence {
            override fun invoke(it: AddProjectRequest.StoreItemHItemDtosBean): CharSequence {
                return it.hItemName + "*" + it.rechargeTime.toInt()
            }
        }
