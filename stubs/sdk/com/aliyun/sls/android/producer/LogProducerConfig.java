// Stand-in for Aliyun SLS's LogProducerConfig (com.aliyun.openservices:aliyun-log-android-sdk).
package com.aliyun.sls.android.producer;

public class LogProducerConfig {
    final String endpoint;
    final String project;
    final String logstore;
    boolean persistent;
    String persistentFilePath;
    long persistentMaxFileSize = Long.MAX_VALUE;
    int persistentMaxFileCount = 1;
    int persistentMaxLogCount = Integer.MAX_VALUE;

    /**
     * The access key id and secret are dropped; the SLS config keeps them to sign uploads.
     */
    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId, String accessKeySecret) {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void setPersistent(int persistent) {
        this.persistent = persistent != 0;
    }

    public void setPersistentFilePath(String path) {
        this.persistentFilePath = path;
    }

    public void setPersistentMaxFileCount(int count) {
        this.persistentMaxFileCount = count;
    }

    public void setPersistentMaxFileSize(int size) {
        this.persistentMaxFileSize = size;
    }

    public void setPersistentMaxLogCount(int count) {
        this.persistentMaxLogCount = count;
    }
}
