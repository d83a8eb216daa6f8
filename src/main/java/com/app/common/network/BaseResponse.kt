package com.app.common.network

/**
 * Envelope of every answer of the new API: code (ACK / NACK / BUSINESS_ERROR), message and data.
 * Gson fills the fields (data is null when the answer has none). Covariant in T, so an observer of
 * a wider payload type (Any?, a nullable type) can subscribe to a request of a narrower one.
 */
open class BaseResponse<out T>(val code: String?, val message: String?, val data: T)
