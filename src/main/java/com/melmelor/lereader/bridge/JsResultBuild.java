/*
 * Builds the JsResult envelopes that the bridge methods hand back. Success carries code 0, ok true
 * and a payload; failure carries the caller's code, ok false and no data.
 */
package com.melmelor.lereader.bridge;

public class JsResultBuild {

    public static JsResult getSuccessResult(String msg, Object content) {
        JsResult jsResult = new JsResult();
        jsResult.setCode(0);
        jsResult.setOk(true);
        jsResult.setMsg(msg);
        jsResult.setData(content);
        return jsResult;
    }

    public static JsResult getFailResult(int code, String msg) {
        JsResult jsResult = new JsResult();
        jsResult.setCode(code);
        jsResult.setOk(false);
        jsResult.setMsg(msg);
        return jsResult;
    }
}
