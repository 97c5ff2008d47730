/*
 * Reads the session's start time and length from the work's input data and sends them through
 * RetrofitService.activeTime. The outcome is only logged; doWork returns success as soon as the
 * request is subscribed, without waiting for the response.
 */
package com.melmelor.lereader.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Reports a foreground session of the app (start in seconds, length in seconds) to
 * user_active_log.
 */
public class ActiveTimeWork extends Worker {

    public ActiveTimeWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing key reads as 0 for either value.
        long startTime = getInputData().getLong("startTime", 0);
        long time = getInputData().getLong("time", 0);
        RetrofitService.getInstance().activeTime(startTime, time).subscribe(new HttpObserver<String>() {
            @Override
            public void addDispose(Disposable d) {
                // the request runs to its end; nothing to cancel it from
            }

            @Override
            public void onRequestSuccess(String s) {
                Logger.d("recordActive success");
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("recordActive failed: " + e.getMessage());
            }
        });
        // WorkManager records the work as finished here, so a request that fails later is not
        // retried by it.
        return Result.success();
    }
}
