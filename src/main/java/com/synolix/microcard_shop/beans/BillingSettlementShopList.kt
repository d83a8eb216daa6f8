/*
 * Models a nested billing-settlement payload for a shop: one optional map holding lists of client
 * types, items grouped by time and by type, member types, payment types, staff grouped by
 * position, and untyped user info. Every property except isChecked is nullable and defaults to
 * null, so each class can be built with no arguments and absent fields stay null; readers must
 * null-check at every level. Only Item and VipCardData implement java.io.Serializable.
 */
package com.synolix.microcard_shop.beans

import java.io.Serializable

/**
 * The single map is the root; when it is null, none of the lists below exist.
 */
data class BillingSettlementShopList(var map: Map? = null) {
    data class Map(var clientType: List<ClientType>? = null,
                   var itemByTime: List<ItemByTime>? = null,
                   var itemByType: List<ItemByType>? = null,
                   var membersType: List<MembersType>? = null,
                   var paymentType: List<PaymentType>? = null,
                   var staffByType: List<StaffByType>? = null,
                   var userInfo: List<Any>? = null) {

        /**
         * Groups items under one type; itemTypeTitle also appears on each Item, and nothing here
         * keeps the two values equal.
         */
        data class ItemByType(var itemTypeTitle: String? = null,
                              var itemList: List<Item>? = null,
                              var itemName: String? = null,
                              var itemTypeId: String? = null) {

            /**
             * Prices and discount are Strings, so any arithmetic needs parsing first. Being a data
             * class, equals and hashCode include isChecked and vipCard, so toggling the flag
             * changes equality. Serializing an Item also requires its StaffItem and AcctItemDto
             * contents to be serializable.
             */
            data class Item(var itemTypeTitle: String? = null,
                            var actualPrice: String? = null,
                            var discount: String? = null,
                            var id: String? = null,
                            var itemCode: String? = null,
                            var itemType: String? = null,
                            var itemTypeName: String? = null,
                            var name: String? = null,
                            var price: String? = null,
                            var standardPrice: String? = null,
                            var itemPicture: String? = null,
                            var staffList: List<StaffSearchList.StaffItem>? = null,
                            var isChecked: Boolean = false,
                            var vipCard: VipCardData? = null,
                            var stock:Long? = null,
                            var specification: String? = null) : Serializable
        }

        /**
         * Unlike Item, discount and id here are Int rather than String, and this class is not
         * Serializable.
         */
        data class ItemByTime(var actualPrice: String? = null,
                              var discount: Int? = null,
                              var id: Int? = null,
                              var itemCode: String? = null,
                              var itemType: String? = null,
                              var itemTypeName: String? = null,
                              var name: String? = null,
                              var price: String? = null,
                              var standardPrice: String? = null)

        /**
         * Has the same five fields as ClientType and MembersType, but the three are distinct types
         * and cannot be used in place of one another.
         */
        data class PaymentType(var dictDefId: String? = null,
                               var id: Int? = null,
                               var index: Int? = null,
                               var status: String? = null,
                               var value: String? = null)

        data class StaffByType(var position: String? = null,
                               var staffList: List<Staff>? = null) {
            data class Staff(var id: Int? = null,
                             var name: String? = null,
                             var positionId: Int? = null,
                             var userCode: String? = null,
                             var userId: Int? = null)
        }

        data class ClientType(var dictDefId: String? = null,
                              var id: Int? = null,
                              var index: Int? = null,
                              var status: String? = null,
                              var value: String? = null)

        data class MembersType(var dictDefId: String? = null,
                               var id: Int? = null,
                               var index: Int? = null,
                               var status: String? = null,
                               var value: String? = null)
        /**
         * Holds a selected account entry next to the full list; nothing here checks that the
         * selection is one of the listed entries.
         */
        data class VipCardData(var selectAcctItemDto: SettlementVipDetailData.AcctItemDto? = null,
        var acctItemDtos : List<SettlementVipDetailData.AcctItemDto>? = null) : Serializable
    }
}
