package com.synolix.microcard_shop.widget.pop

/**
 * 修改提成信息 请求类型
 */
enum class CommissionRequestType {
    // 修改提成比例
    PERFORMANCE_CHANGE,
    // 修改员工岗位
    POSITION_CHANGE,
    //修改员工门店
    STATION_CHANGE
}
