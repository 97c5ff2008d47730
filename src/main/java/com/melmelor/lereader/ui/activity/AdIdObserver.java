/*
 * Receives the result of a one-shot RxJava Single. A successful value is cast to String and saved
 * in SPUtils under "google_adid", and an error is only logged.
 */
package com.melmelor.lereader.ui.activity;

import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.SPUtils;

public final class AdIdObserver extends io.reactivex.rxjava3.observers.DisposableSingleObserver<Object> {
    @Override
    public void onError(Throwable e) {
        LogUtil.getInstance().logRequestError(e);
    }

    @Override
    public void onSuccess(Object o) {
        String s = (String) o;
        SPUtils.getInstance().put("google_adid", s);
    }
}
