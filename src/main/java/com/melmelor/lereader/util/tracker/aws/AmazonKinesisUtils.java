/*
 * Builds analytics event records and stores them with the AWS Kinesis recorder, which keeps them
 * in the app cache directory until they are submitted. init must run first; until then recorder is
 * null, and saving and submitting return without doing anything. saveAndPushRecorder adds source
 * details from App state, saveRecorder merges the caller's map over the common fields from
 * getPublicParam and serializes it to JSON with Gson, and putRecorder submits stored records on a
 * new thread. Saves requested on the main thread are handed to one background thread so the disk
 * write stays off the UI thread.
 */
package com.melmelor.lereader.util.tracker.aws;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.amazonaws.regions.Regions;
import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.util.AESCrypt;
import com.melmelor.lereader.util.AppUtils;
import com.melmelor.lereader.util.DeviceUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AmazonKinesisUtils {
    /**
     * Created eagerly, so every caller shares one recorder pair and one stored time offset.
     */
    private static final AmazonKinesisUtils instance = new AmazonKinesisUtils();

    private static final String RELESE_SPACENAME = "event_track_product";
    private static final String TEST_SPACENAME = "test";

    // 本地时区相对 UTC 的小时偏移
    private int timeOffset = 0;
    private TimeZone timeZone;

    private KinesisRecorder recorder;
    private KinesisFirehoseRecorder firehoseRecorder;

    /**
     * A single worker thread, so saves handed off from the main thread reach the recorder in the
     * order they were requested.
     */
    private final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    public static AmazonKinesisUtils getInstance() {
        return instance;
    }

    /**
     * Builds a fresh map on each call so callers can merge into it; the path is recomputed through
     * PageRouterHelper's reflection walk on every call, and this runs inside saveRecorder's try
     * block, so an exception here drops the event.
     */
    public Map<String, Object> getPublicParam() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("path", PageRouterHelper.getInstance().getmCurPath());
        param.put("user_id", User.getDiskCache().getId());
        param.put("tz_offset", timeOffset);
        param.put("country", User.getDiskCache().getCountry());
        param.put("event_timestamp", System.currentTimeMillis());
        param.put("app_version", "2.13.0");
        param.put("app_name", "com.melmelor.lereader");
        param.put("operating_system", DeviceUtils.getModel());
        param.put("operating_system_version", DeviceUtils.getSDKVersionName());
        param.put("platform", "Android");
        param.put("login_style", User.getDiskCache().getLoginStyle());
        // Uses the saved language when there is one; when none is saved it sends a blank value on
        // a first install, and otherwise sends en and stores it so later calls read it back.
        String local_language = "en";
        try {
            String savedLanguage = SPUtils.getInstance().getString("local_language");
            if (TextUtils.isEmpty(savedLanguage)) {
                if (AppUtils.isFirstInstall(Utils.getApp())) {
                    local_language = "";
                } else {
                    SPUtils.getInstance().put("local_language", "en");
                }
            } else {
                local_language = savedLanguage;
            }
        } catch (Exception ignored) {
        }
        param.put("lang", local_language);
        param.put("device_id", SPUtils.getInstance().getString("google_adid"));
        return param;
    }


    public void init(Context context) {
        // Credentials come from two strings decrypted at runtime, wrapped in a static provider
        // that both recorders share.
        StaticCredentialsProvider credentialsProvider = new StaticCredentialsProvider(new BasicAWSCredentials(AESCrypt.decrypt("9yr/ZjGY4glmogEjKNwdMew7gXeelpXnOKoxqoSDr5E="),
                AESCrypt.decrypt("UwYhqKwYss5W93fYOQCFQBABaw9EicGuYWVR2lnu1Y7aCcmPMwY2oYUhuY+mhuJC")) {});
        recorder = new KinesisRecorder(context.getCacheDir(), Regions.DEFAULT_REGION, credentialsProvider);
        firehoseRecorder = new KinesisFirehoseRecorder(context.getCacheDir(), Regions.DEFAULT_REGION, credentialsProvider);

        timeZone = TimeZone.getDefault();
        // Integer division truncates to whole hours, and the raw offset leaves out daylight
        // saving: a +5:30 zone gives 19,800,000 / 3,600,000 = 5, and a -3:30 zone gives -3.
        timeOffset = timeZone.getRawOffset() / (1000 * 60 * 60);
    }


    /**
     * Submits stored records on a new thread only when the recorder reports bytes on disk; errors
     * from the check or from the upload are ignored.
     */
    public void putRecorder() {
        if (recorder == null) return;
        try {
            if (recorder.getDiskBytesUsed() > 0) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            recorder.submitAllRecords();
                        } catch (Exception ignored) {
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes source_params into the caller's map, so that map must be mutable; with no cached user
     * nothing is saved or submitted.
     */
    public void saveAndPushRecorder(Map<String, Object> param) {
        if (User.getDiskCache() == null) return;
        Map<String, Object> sourceMap = new HashMap<>();
        // An index of -1 leaves source_params as an empty map.
        if (-1 != App.currentActivityIndex) {
            sourceMap.put("source_type", getSourceType());
            sourceMap.put("source_id", App.resumedActivityCount);
        }
        param.put("source_params", sourceMap);
        saveRecorder(param);
        putRecorder();
    }

    /**
     * Maps App.currentActivityIndex to a label; any value not listed, -1 included, gives push,
     * while 3 gives banner.
     */
    public static String getSourceType() {
        switch (App.currentActivityIndex) {
            case 0:
                return "splash";
            case 1:
                return "popup";
            case 2:
                return "popup_icon";
            case 3:
                return "banner";
            case 4:
                return "home";
            case 5:
                return "module";
            case 6:
                return "rank";
            default:
                return "push";
        }
    }

    private String getSpace() {
        return RELESE_SPACENAME;
    }

    public void saveRecorder(Map<String, Object> param) {
        if (this.recorder == null) return;
        try {

            Map<String, Object> publicParam = getPublicParam();
            // Event keys overwrite the common ones, so a caller's own path or event_timestamp
            // wins.
            publicParam.putAll(param);
            // Serialized before any handoff, so the queued task stores the values as they were at
            // call time.
            String paramStr = new Gson().toJson(publicParam);
            // On the main thread the write goes to saveExecutor, and exceptions thrown inside that
            // task are not caught by this block.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ExecutorService cachedThreadPool = saveExecutor;
                cachedThreadPool.execute(() -> {
                    recorder.saveRecord(getSpace(), paramStr.getBytes(StringUtils.UTF8));
                });
            }else{
                // Off the main thread the write happens inline, and its exceptions reach the catch
                // below.
                recorder.saveRecord(getSpace(), paramStr.getBytes(StringUtils.UTF8));
            }
            Log.d("AmazonKinesisUtils", "paramStr ==" + paramStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
