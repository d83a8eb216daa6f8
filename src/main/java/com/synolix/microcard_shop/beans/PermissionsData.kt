/*
 * A typed ArrayList of PermissionsDataItem, so the permission list has its own class.
 */
package com.synolix.microcard_shop.beans

import java.util.ArrayList

class PermissionsData : ArrayList<PermissionsDataItem>()
