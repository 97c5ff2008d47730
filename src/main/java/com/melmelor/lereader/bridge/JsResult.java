package com.melmelor.lereader.bridge;

/**
 * Answer of an asynchronous bridge method as the page receives it: code 0 and ok true on success.
 */
public class JsResult {
    private int code;
    private boolean ok;
    private String msg;
    private Object data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
