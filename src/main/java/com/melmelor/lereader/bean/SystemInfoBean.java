/*
 * Mutable holder of the app's name and version. Both start as null until their setters run.
 */
package com.melmelor.lereader.bean;

/**
 * App name and version shown on the about screen.
 */
public class SystemInfoBean {
    private String appName;
    private String appVersion;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
