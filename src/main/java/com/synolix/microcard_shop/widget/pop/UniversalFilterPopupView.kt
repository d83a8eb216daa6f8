package com.synolix.microcard_shop.widget.pop

import com.synolix.microcard_shop.beans.FilterItemData

/**
 * The entry counts as "all" by its code or by "-1" among its ids.
 */
internal fun isSelectAllItem(data: FilterItemData) = data.code == "-1" || data.ids?.contains("-1") == true
