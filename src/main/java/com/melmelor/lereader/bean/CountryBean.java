/*
 * Country entry holding names in several languages. Its toString picks the name that matches the
 * saved language setting, so anything that renders it through toString shows that name.
 */
package com.melmelor.lereader.bean;

import android.text.TextUtils;

import com.melmelor.lereader.util.AppUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.Utils;

public class CountryBean {

    public String id;
    public String en;
    public String country_code;
    public String zh;
    public String zh_hant;
    public String es;
    public String fr;
    public String country_name;
    public String pt;
    public String th;


    @Override
    public String toString() {
        // Starts at en. A first install with no saved language sets it to empty, and any code the
        // switch does not match, including empty, zh or pt, falls back to the en name.
        String local = "en";
        try {
            String local_language = SPUtils.getInstance().getString("local_language");
            if (!TextUtils.isEmpty(local_language)) {
                local = local_language;
            } else {
                if (AppUtils.isFirstInstall(Utils.getApp())) {
                    local = "";
                } else {
                    // Saves en so later calls find a stored language; on a first install nothing
                    // is written.
                    SPUtils.getInstance().put("local_language", "en");
                }
            }
        } catch (Exception ignored) {
        }
        switch (local) {
            case "es": //西语
                return es;
            case "fr": //法语
                return fr;
            case "th": //泰语
                return th;
            case "en": //英语
            default:
                return en;
        }
    }
}
