/*
 * Describes one weekday option, where isChecked starts false and the other fields start null.
 */
package com.synolix.microcard_shop.beans

data class WeekData(
         var showName:String? = null,//展示周几
         var realDate:String? = null,//获取当前周几的时间
         var weekData:Int? = null,//获取当前周几
         var isChecked:Boolean? = false

)
