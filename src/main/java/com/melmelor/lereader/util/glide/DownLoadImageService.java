/*
 * Downloads one image through Glide's download-only request and reports the outcome. run blocks on
 * the Glide future, then judges success only by whether a file came back: it stores a true flag
 * under the URL in shared preferences, which AdUtils checks to skip repeats, and notifies the
 * optional callback.
 */
package com.melmelor.lereader.util.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.melmelor.lereader.util.SPUtils;

import java.io.File;

public class DownLoadImageService implements Runnable{
    private String url;
    /**
     * Null with the two-argument constructor; run checks before calling back.
     */
    private ImageDownLoadCallBack callBack;
    private Context context;
    public DownLoadImageService(Context context, String url){
        this.url = url;
        this.context = context;
    }
    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack){
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }
    @Override
    public void run() {
        File file = null;
        try {
            RequestBuilder<File> requestBuilder = Glide.with(context).downloadOnly().load(url);
            // Blocks until the download finishes
            FutureTarget<File> future = requestBuilder.submit();
            try {
                file = future.get();
            } finally {
                // Releases the request even when get throws.
                Glide.with(context).clear(future);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            // Any exception leaves file null and lands here as failure.
            if(file != null){
                SPUtils.getInstance().put(url,true);
                Log.d("AdUtils",url+"缓存成功:"+file.getName());
                if(callBack != null){
                    callBack.onDownLoadSuccess(file);
                }
            }else{
                Log.d("AdUtils",url+"缓存失败");
                if(callBack != null){
                    callBack.onDownLoadFailed();
                }
            }
        }
    }
}
