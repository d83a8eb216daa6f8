package com.synolix.microcard_shop.base;

/**
 * Envelope of the ServiceAPI answers: code (ACK / NACK / BUSINESS_ERROR), message, data and
 * nonBizError. Gson fills the fields; BaseCallback reads them.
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
