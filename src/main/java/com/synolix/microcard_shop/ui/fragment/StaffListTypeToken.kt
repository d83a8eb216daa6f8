/*
 * Gson type token for List<StaffSearchList.StaffItem>, passed to deepClone for staff lists.
 */
package com.synolix.microcard_shop.ui.fragment

import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.beans.StaffSearchList

class StaffListTypeToken : TypeToken<List<StaffSearchList.StaffItem>>()
