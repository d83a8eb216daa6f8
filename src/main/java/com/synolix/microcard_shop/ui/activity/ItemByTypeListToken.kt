/*
 * Gson type token for a nullable list of nullable ItemByType entries.
 */
package com.synolix.microcard_shop.ui.activity

import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.beans.BillingSettlementShopList

class ItemByTypeListToken : TypeToken<List<BillingSettlementShopList.Map.ItemByType?>?>()
