package com.melmelor.lereader.http;

/**
 * COMPLETE is a separate state from SUCCESS, so a finished request does not by itself mean it
 * succeeded.
 */
public enum HttpRequestStatus {
    SUCCESS,//请求成功;
    COMPLETE,//请求结束;
    NETWORK_ERROR,//网络error;
}
