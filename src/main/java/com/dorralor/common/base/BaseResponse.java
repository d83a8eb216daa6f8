package com.dorralor.common.base;

/**
 * Envelope of every server answer: code (ACK / NACK / BUSINESS_ERROR), message, data and
 * nonBizError. Gson fills the fields.
 */
public class BaseResponse<T> {

    private String code;
    private String message;
    private T data;
    private Boolean nonBizError;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public Boolean getNonBizError() {
        return nonBizError;
    }
}
