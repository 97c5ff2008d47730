/*
 * Declares success and error callbacks for one request result.
 */
package com.melmelor.lereader.http.observer;

public interface ProgressOnNextListener<T> {


    /*
     * 成功后的回调方法
     * */
    void onSuccess(T t);

    /*
     * 失败方法
     * */
    void onError();
}
