/*
 * Checks an appointment settings DTO and reports the first problem found as an Error with a user
 * message and a field key, or reports Success. Each private check returns null when its part
 * passes, and validate chains them with the elvis operator, so they run in a fixed order and stop
 * at the first failure.
 */
package com.synolix.microcard_shop.util

import com.synolix.microcard_shop.beans.AppointmentSettingDto
import com.synolix.microcard_shop.beans.Employee
import com.synolix.microcard_shop.beans.Rule
import com.synolix.microcard_shop.beans.Service
import com.synolix.microcard_shop.beans.Shop

object AppointmentValidator {

    sealed class ValidationResult {
        object Success : ValidationResult()
        /**
         * field is null only when the whole DTO is missing, and every other Error names a key such
         * as "rule.time".
         */
        data class Error(val message: String, val field: String? = null) : ValidationResult()
    }

    fun validate(data: AppointmentSettingDto?): ValidationResult {
        data ?: return ValidationResult.Error("预约设置数据不完整，请重试")

        // Order matters: a DTO that lacks both employees and a shop reports only the employees
        // error.
        return validateEmployees(data.employees)
            ?: validateRule(data.rule)
            ?: validateServices(data.services)
            ?: validateShop(data.shop)
            ?: ValidationResult.Success
    }

    private fun validateEmployees(employees: List<Employee>?): ValidationResult? =
        if (employees.isNullOrEmpty()) ValidationResult.Error("员工列表为空，请重试", "employees") else null

    private fun validateRule(rule: Rule?): ValidationResult? {
        rule ?: return ValidationResult.Error("预约规则未配置，请重试", "rule")

        return when {
            rule.appointmentStartTime.isNullOrEmpty() ->
                ValidationResult.Error("请设置预约开始时间", "rule.startTime")
            rule.appointmentEndTime.isNullOrEmpty() ->
                ValidationResult.Error("请设置预约结束时间", "rule.endTime")
            rule.appointmentRange == null ->
                ValidationResult.Error("请设置可预约天数范围", "rule.range")
            // The earlier branches already exclude null and empty times. The comparison is on
            // strings, so "18:00" against "09:00" passes, while equal times such as "09:00" and
            // "09:00" fail.
            rule.appointmentStartTime!! >= rule.appointmentEndTime!! ->
                ValidationResult.Error("结束时间必须晚于开始时间", "rule.time")
            else -> null
        }
    }

    private fun validateServices(services: List<Service>?): ValidationResult? =
        if (services.isNullOrEmpty()) ValidationResult.Error("预约项目未配置", "services") else null

    private fun validateShop(shop: Shop?): ValidationResult? {
        shop ?: return ValidationResult.Error("门店信息未配置", "shop")

        return when {
            shop.detailedAddress.isNullOrEmpty() ->
                ValidationResult.Error("请填写门店详细地址", "shop.address")
            shop.region.isNullOrEmpty() ->
                ValidationResult.Error("请选择所在地区", "shop.region")
            // A missing value for either coordinate gives the same single error.
            shop.latitude.isNullOrEmpty() || shop.longitude.isNullOrEmpty() ->
                ValidationResult.Error("门店地址信息获取失败", "shop.location")
            else -> null
        }
    }
}
