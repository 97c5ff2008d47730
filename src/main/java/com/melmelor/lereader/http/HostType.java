/*
 * Lists API environments with their base URLs and picks the one to use: Official by default, or
 * the ordinal stored under DEV_HOST when debug_enable is stored true.
 */
package com.melmelor.lereader.http;

import com.melmelor.lereader.util.SPUtils;

public enum HostType {

    Dev("https://dev.example/"),
    Official("https://api.example/"),///正式
    Traditional("https://api.example/southEastAsia/"),//繁体
    PRE("https://pre.example/");//预发布

    String host;

    HostType(String host) {
        // A set api.host property replaces the URL of every constant alike.
        this.host = System.getProperty("api.host", host);
    }

    public String getHost() {
        return host;
    }

    public static int getType(){
        return Official.ordinal();
    }

    public static String getHostUrl(){
        int type = getType();

        if (SPUtils.getInstance().getBoolean("debug_enable")) {
            int dev = SPUtils.getInstance().getInt("DEV_HOST", -1);// -1代表用默认值;
            if (dev >= 0)
                type = dev;
        }

        // type must be 0 to 3; for example, a stored 3 selects PRE.
        return values()[type].getHost();
    }

}
