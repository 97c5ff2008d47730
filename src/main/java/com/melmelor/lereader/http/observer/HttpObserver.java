/*
 * Base RxJava observer for API calls. It passes a result to onRequestSuccess and sorts errors by
 * their ResponseThrowable code into notEnough, a null success, onApiError or a toast. On either
 * path onAfter runs once. Subclasses supply addDispose and onRequestSuccess.
 */
package com.melmelor.lereader.http.observer;

import io.reactivex.rxjava3.core.Observer;

import com.melmelor.lereader.http.ApiException;
import com.melmelor.lereader.http.ExceptionHandle;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

/*
 * Base observer for API requests: maps API error codes to callbacks and shows error messages.
 */

public abstract class HttpObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        addDispose(d);
    }

    @Override
    public void onNext(T t) {
        try {
            onRequestSuccess(t);
        } catch (Exception e) {
            onError(e);
            // Returning here keeps onAfter from running twice, because onError already calls it in
            // its finally block.
            return;
        }
        onAfter();
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Errors must be ResponseThrowable; any other type, including an exception thrown from
            // onRequestSuccess, fails this cast and reaches the catch, which shows its message.
            int code = ((ExceptionHandle.ResponseThrowable) e).code;
            if (e.getCause() instanceof ApiException) {
                if (-204 == code) {
                    notEnough();
                } else if (404 == code) {
                    // A 404 API error is delivered as a success with null, so onRequestSuccess
                    // must accept null.
                    onRequestSuccess(null);
                } else {
                    onApiError(code, e.getCause().getMessage());
                }
            } else {
                LogUtil.getInstance().logRequestError(e);
                showError(((ExceptionHandle.ResponseThrowable) e).message);
            }
        } catch (Exception exc) {
            showError(e.getMessage());
        } finally {
            onAfter();
        }

    }

    @Override
    public void onComplete() {
        // A request emits one result, and onNext has already handled it.
    }

    /**
     * 余额不足
     */
    public void notEnough() {

    }

    public void onAfter() {

    }

    /*服务器非200*/
    public void onApiError(int code, String message) {
        showError(message);
    }

    public void showError(String errorMsg) {
        if (StringUtils.isEmpty(errorMsg)) {
            return;
        }
        ToastUtils.showShort(errorMsg);
    }

    /*添加dispose*/
    public abstract void addDispose(Disposable d);

    /*请求成功后内容*/
    public abstract void onRequestSuccess(T t);


}
