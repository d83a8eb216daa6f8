package com.synolix.microcard_shop.base;

/**
 * Envelope of the ServiceAPI answers, the same envelope as com.dorralor.common.base.BaseResponse;
 * BaseCallback reads it.
 */
public class BaseResponse<T> extends com.dorralor.common.base.BaseResponse<T> {
}
