package com.melmelor.lereader.http;

/**
 * A server answer whose code is not success; carries the code, message and data of the envelope.
 */
public class ApiException extends RuntimeException {
    private final int code;
    public Object data;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
