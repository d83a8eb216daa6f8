/*
 * Bundles nullable payment performance, position detail and service item data in one mutable
 * holder.
 */
package com.synolix.microcard_shop.beans

data class employeePerformanceDetailsDTO( var paymentPerformanceDto: PaymentPerformanceDto?, var positionDetailDtos:List<PositionDetailDto>?, var serviceItemDtos: List<ServiceItemDto>?)
