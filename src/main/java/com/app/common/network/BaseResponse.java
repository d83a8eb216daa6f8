package com.app.common.network;

/**
 * Envelope of every answer of the new API: code (ACK / NACK / BUSINESS_ERROR), message and data.
 * Gson fills the fields.
 */
public class BaseResponse<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
