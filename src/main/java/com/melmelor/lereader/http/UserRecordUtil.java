/*
 * Sends user-activity records (read time, page views, book clicks, activation time) to the server
 * as fire-and-forget requests through RetrofitService. One shared instance, built lazily through
 * the nested holder class, owns a CompositeDisposable. Each request's observer hands the
 * Disposable it receives in addDispose to addSubscription, so release() can cancel whatever is
 * still tracked. Successes at most log a line, and errors are dropped with no retry.
 */
package com.melmelor.lereader.http;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import com.melmelor.lereader.bean.RecordBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.StringUtils;
import com.orhanobut.logger.Logger;

public class UserRecordUtil {

    protected CompositeDisposable compositeSubscription;

    public static class UserRecordUtilHelper {
        private static final UserRecordUtil instance = new UserRecordUtil();

        private UserRecordUtilHelper() {
        }

        /**
         * Returns the same instance as getInstance(); JVM class initialization of the holder
         * creates it once, even when the first calls are concurrent.
         */
        public static UserRecordUtil getInstance3() {
            return instance;
        }
    }
    public static UserRecordUtil getInstance() {
        return UserRecordUtilHelper.getInstance3();
    }

    private UserRecordUtil() {
        initUtil();
    }

    private void initUtil() {
        compositeSubscription = new CompositeDisposable();
    }

    /**
     * Skips silently if the composite is null; the constructor sets it.
     */
    private void addSubscription(Disposable s) {
        if (compositeSubscription != null) {
            compositeSubscription.add(s);
        }
    }

    /**
     * start is sent with the request but left out of the log line.
     */
    public void recordReadTime(final int bookId, final int chapterId,long start, final long time, final int type,final int authority) {
        Logger.i("bookRecordTime bookId:"+bookId + " chapterId:"+chapterId+" time:"+time+" type:"+type+" ");

        RetrofitService.getInstance().readTime(bookId,chapterId,start,time,type,authority)
                .subscribe(new HttpObserver<RecordBean>(){
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(RecordBean data) {
                        Logger.i("recordReadTime:"+"success");

                    }

                    // Empty, so a failed read-time upload is lost and is not sent again later.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    public void recordPageView(final String name) {
        // A null or empty name returns before any log or request.
        if (StringUtils.isEmpty(name)){
            return;
        }
        int id = 0;
        // Only LibraryFragment is recorded, as id 1; any other name returns here, so an id of 0 is
        // never sent.
        if ("LibraryFragment".equals(name)){
            id = 1;
        }else {
            return;
        }
        Logger.i("page:"+name+" record ");
        RetrofitService.getInstance().pageRecord(id)
                .subscribe(new HttpObserver<String>(){
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String data) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Sends bookId and type as given, with no check and no log.
     */
    public void recordClickBook(final int bookId, final int type) {
        RetrofitService.getInstance().clickBook(bookId,type)
                .subscribe(new HttpObserver<String>(){
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String data) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    public void recordActiveLog(final long active_id,final long time) {
        RetrofitService.getInstance().activeTime(active_id,time)
                .subscribe(new HttpObserver<String>(){
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String data) {

                        // Logs the time argument captured from the enclosing call, not anything
                        // from the response.
                        Logger.i("record_active_success:"+time);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * clear() disposes every tracked request and empties the set but, unlike dispose(), keeps it
     * usable, so this singleton can record again after release.
     */
    public void release(){
        if (compositeSubscription != null)
            compositeSubscription.clear();
    }
}
