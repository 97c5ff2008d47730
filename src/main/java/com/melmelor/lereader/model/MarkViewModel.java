/*
 * Sends a rating popup's score, type and status to the server through a static call that needs no
 * instance. The response is subscribed to but ignored, and the subscription is kept by nothing.
 */
package com.melmelor.lereader.model;

import io.reactivex.rxjava3.core.Observable;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;

public class MarkViewModel extends BaseViewModel {
    public static void uploadRatingPopup(int point, int type, int status) {
        Observable<String> result = RetrofitService.getInstance().ratingPopupUpload(point, type, status);
        result.subscribe(new HttpObserver<String>() {
            @Override
            public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
            }

            @Override
            public void onRequestSuccess(String result) {
                //请求成功

            }

        });
    }
}
