// Stand-in for Aliyun SLS's LogProducerClient (com.aliyun.openservices:aliyun-log-android-sdk): each
// log is recorded - in the persistent files when persistence is on, else in the log (tag SLS) - and
// sent nowhere.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class LogProducerClient {
    private final LogProducerConfig config;
    private int fileIndex;
    private int logsInFile;

    public LogProducerClient(LogProducerConfig config) {
        this(config, null);
    }

    /**
     * The callback is ignored; the SLS client would report send results to it.
     */
    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
    }

    public LogProducerResult addLog(Log log) {
        return addLog(log, 0);
    }

    public synchronized LogProducerResult addLog(Log log, int flush) {
        if (log == null) return LogProducerResult.LOG_PRODUCER_INVALID;
        String line = config.project + "/" + config.logstore + " " + new JSONObject(log.getContent());
        // Nothing is uploaded, unlike the SLS client; without persistence the log only reaches
        // Logcat.
        if (!config.persistent || config.persistentFilePath == null) {
            android.util.Log.i("SLS", line);
            return LogProducerResult.LOG_PRODUCER_OK;
        }
        File file = new File(config.persistentFilePath + "." + fileIndex);
        if (file.length() >= config.persistentMaxFileSize || logsInFile >= config.persistentMaxLogCount) {
            fileIndex = (fileIndex + 1) % Math.max(config.persistentMaxFileCount, 1);
            logsInFile = 0;
            file = new File(config.persistentFilePath + "." + fileIndex);
            file.delete();
        }
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file, StandardCharsets.UTF_8, true)) {
            out.write(line + "\n");
            logsInFile++;
            return LogProducerResult.LOG_PRODUCER_OK;
        } catch (IOException e) {
            return LogProducerResult.LOG_PRODUCER_PERSISTENT_ERROR;
        }
    }
}
