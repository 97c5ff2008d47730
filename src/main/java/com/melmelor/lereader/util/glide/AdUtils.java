/*
 * Queues image URLs for background download on one worker thread, skipping any URL already flagged
 * true in shared preferences. Each URL becomes a DownLoadImageService task, which sets that flag
 * on success, so later calls for the same URL return early.
 */
package com.melmelor.lereader.util.glide;

import android.util.Log;

import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.Utils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdUtils {
    private static final AdUtils utils = new AdUtils();
    public static AdUtils getInstance(){
        return utils;
    }

    /**
     * Created on the first runOnQueue call; a single thread runs queued downloads one at a time in
     * submission order.
     */
    private static ExecutorService singleExecutor = null;

    public void cacheImage(List<String> imageUrls){
        for(int i = 0;i<imageUrls.size();i++){
            cacheImage(imageUrls.get(i));
        }
    }

    public void runOnQueue(Runnable run){
        if(singleExecutor == null) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        singleExecutor.submit(run);
    }

    public void cacheImage(String imageUrl){
        // Failed downloads never set the flag, so those URLs are queued again on later calls.
        if(SPUtils.getInstance().getBoolean(imageUrl)){
            return;
        }
        Log.d("AdUtils",imageUrl+"开始缓存");
        runOnQueue(new DownLoadImageService(Utils.getApp(),imageUrl));
    }


}
