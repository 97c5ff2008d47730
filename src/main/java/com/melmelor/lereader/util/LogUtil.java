/*
 * Singleton that ships diagnostic records to an Aliyun SLS log producer. The first getInstance
 * loads the holder class, whose constructor builds the producer client once. Each public logging
 * method fills a string map with its own fields and hands it to logRequest, which adds user,
 * device, build and network fields and queues the record on the client. A separate text buffer
 * gathers timestamped lines between startAppendBuffer and endBuffer and is sent as one record.
 */
package com.melmelor.lereader.util;

import android.os.Build;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.appsflyer.AppsFlyerLib;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.ApiException;
import com.melmelor.lereader.http.HostType;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LogUtil {

    private LogProducerClient client;

    /**
     * "hh" is a 12-hour hour without an AM/PM marker, so 14:05:09 is written as 02:05:09.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("hh:mm:ss");
    /**
     * Collects attribution lines until endBuffer sends them and replaces this buffer with an empty
     * one.
     */
    private StringBuffer attributionSB = new StringBuffer();

    /**
     * 事件追踪
     *
     * @param event 事件名
     * @param txt   事件参数
     */
    public void logEvent(String event, String txt) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event", event);
        params.put("extras", txt);
        logRequest(params);
    }

    /**
     * 记录接口报错
     *
     * @param throwable 异常对象
     */
    public void logRequestError(Throwable throwable) {
        HashMap<String, String> params = new HashMap<>();

        // Only the direct cause is checked: an ApiException there supplies the code and message
        // and no stack trace is sent, while any other failure is reported as code 500 with the
        // full stack trace.
        Throwable cause = throwable.getCause();
        if (cause instanceof ApiException) {
            ApiException apiException = (ApiException) cause;
            params.put("code", String.valueOf(apiException.getCode()));
            params.put("message", apiException.getMessage() != null ? apiException.getMessage() : "Unknown error");
        } else {
            params.put("code", "500");
            params.put("message", throwable.getMessage() != null ? throwable.getMessage() : "Unknown error");

            StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            throwable.printStackTrace(writer);
            params.put("stackTrace", stringWriter.toString());
        }

        logRequest(params);
    }

    /**
     * The duration is sent as a decimal string under timeMills, next to the route it belongs to.
     */
    public void logRequestTimemills(String routes, long mills) {
        HashMap<String, String> params = new HashMap<>();
        params.put("routes", routes);
        params.put("timeMills", "" + mills);
        logRequest(params);
    }

    public static LogUtil getInstance() {
        return LogUtilHelper.getInstance();
    }

    public void appendBuffer(String msg) {
        // Each line reads "=======>" plus the time, " | ", the message and a newline.
        attributionSB.append("=======>").append(mSimpleDateFormat.format(new Date())).append(" | ").append(msg).append("\n");
    }

    public void startAppendBuffer(String msg) {
        attributionSB.append("\n");
        attributionSB.append(msg);
        attributionSB.append("\n");
    }

    public void endBuffer() {
        // Closes the block with "<=======" and the time, then sends the whole text under code 667
        // and starts a new buffer, so lines added afterwards go to the next record.
        attributionSB.append("<=======").append(mSimpleDateFormat.format(new Date()));

        HashMap<String, String> params = new HashMap<>();
        params.put("code", "667");
        params.put("message", attributionSB.toString());
        logRequest(params);
        attributionSB = new StringBuffer();
    }

    public void logRequestAttribution(String uri, String extras) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uri", uri);
        params.put("extras", extras);
        logRequest(params);
    }

    public void logInstallReferrer(String referrer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("referrer", referrer);
        logRequest(params);
    }

    public void logBillingError(String message) {
        HashMap<String, String> params = new HashMap<>();
        // Billing errors use code 888, consume failures 777 and runtime errors 999, which keeps
        // these record kinds apart in the same log store.
        params.put("code", "888");
        params.put("message", message);
        logRequest(params);
    }

    public void logConsumeNotOk(String messageToken, int responseCode) {
        HashMap<String, String> build = new HashMap<>();
        build.put("code", "777");
        build.put("responseCode", "" + responseCode);
        build.put("purchaseToken", messageToken);
        logRequest(build);
    }

    public void logRuntimeError(Throwable throwable) {
        HashMap<String, String> params = new HashMap<>();

        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        throwable.printStackTrace(writer);
        String stackTrace = stringWriter.toString();

        params.put("code", "999");
        // getMessage can be null here, unlike logRequestError, which substitutes "Unknown error".
        params.put("message", throwable.getMessage());
        params.put("stackTrace", stackTrace);
        logRequest(params);
    }

    private void initLog() {
        // Makes the setup run at most once; if construction throws, the exception is only printed
        // and client stays null.
        if (client != null) return;
        try {
            final LogProducerConfig config = new LogProducerConfig(
                    "https://cn-hongkong.log.aliyuncs.com",
                    "YOUR_SLS_PROJECT",
                    "lerader_android",
                    "YOUR_ACCESS_KEY_ID",
                    "YOUR_ACCESS_KEY_SECRET"
            );
            initProducer(config);

            // The callback only writes each send result, decoded through LogProducerResult, to
            // logcat.
            client = new LogProducerClient(config, new LogProducerCallback() {
                @Override
                public void onCall(int i, String s, String s1, int i1, int i2) {
                    Log.d("LogProducerCallback", LogProducerResult.fromInt(i) + " " + s + " " + s1 + " " + i1 + " " + i2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records are persisted to disk under the app files directory in log_data, so unsent logs are
     * kept on disk: up to 10 files of 10 * 1024 * 1024 = 10,485,760 bytes each and at most 1024 *
     * 64 = 65,536 entries.
     */
    private void initProducer(LogProducerConfig config) {
        //开启持久化
        config.setPersistent(1);
        //持久化文件存储位置
        config.setPersistentFilePath(Utils.getApp().getFilesDir() + File.separator + "log_data");
        //持久化文件覆盖个数
        config.setPersistentMaxFileCount(10);
        //持久化文件大小
        config.setPersistentMaxFileSize(10 * 1024 * 1024);
        //持久化最大日志条数
        config.setPersistentMaxLogCount(1024 * 64);
    }

    /**
     * Changes the caller's map in place; the shared fields are written after the caller's, so a
     * caller key such as "code" survives but one named "token" or "version" is replaced.
     */
    public void logRequest(HashMap<String, String> params) {
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        String token = User.getApiToken();
        if (!StringUtils.isEmpty(token)) params.put("token", token);

        //用户ID
        if (User.getDiskCache() != null) {
            params.put("user_id", "" + User.getDiskCache().getId());
        }

        //系统信息
        params.put("appsystem", "android");
        params.put("rom_name", RomUtils.getRomInfo().getName());
        params.put("rom_version", RomUtils.getRomInfo().getVersion());
        params.put("appversion", "" + AppUtils.getAppVersionCode());
        params.put("version", AppUtils.getAppVersionName());

        //设备参数
        params.put("brandname", Build.BRAND);
        params.put("modelname", Build.MODEL);
        params.put("sdk_int", "" + Build.VERSION.SDK_INT);
        //网络环境
        params.put("baseApi", HostType.getHostUrl());
        params.put("releasemode", String.valueOf(true));
        //请求时间
        params.put("logTime", String.valueOf(System.currentTimeMillis() / 1000));
        //Google广告ID
        params.put("GoogleAdid", SPUtils.getInstance().getString("google_adid"));
        // The AppsFlyer id is added only when the SDK returns one.
        if (AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()) != null) {
            params.put("af_id", AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()));
        }
        // Every map entry is copied into the SLS record as a key/value content field before the
        // record is queued on the client built by initLog.
        Iterator<Map.Entry<String, String>> entries = params.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, String> entry = entries.next();
            log.putContent(entry.getKey(), entry.getValue());
        }
        client.addLog(log);
    }

    public static class LogUtilHelper {
        /**
         * Created when the holder class is first loaded, on the first getInstance call; JVM class
         * initialization makes this happen once even across threads.
         */
        private static final LogUtil instance = new LogUtil();

        private LogUtilHelper() {
        }

        public static LogUtil getInstance() {
            return instance;
        }
    }

    private LogUtil() {
        initLog();
    }


}
