/*
 * Holds eight integer ad settings read from JSON by Gson, exposed through plain getters and
 * setters with no checks. A key that is absent leaves its field at 0.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class BannerStatus {
    /**
     * The keys banner_ad and incentive_ad map to same-named camelCase fields.
     */
    @SerializedName("banner_ad")
    private int bannerAd;
    @SerializedName("incentive_ad")
    private int incentiveAd;
    /**
     * The key library_ad fills libraryAdInterval. The annotation pins the key, so the field can be
     * renamed without changing parsing.
     */
    @SerializedName("library_ad")
    private int libraryAdInterval;
    /**
     * The keys app_open_ad and open_ad_time fill openAd and openAdTime, two separate fields.
     */
    @SerializedName("app_open_ad")
    private int openAd;
    @SerializedName("open_ad_time")
    private int openAdTime;
    /**
     * The three red_page_ keys fill readBannerAd, readRewardedAd and readSplashAd in order: common
     * goes to banner, incentive to rewarded, and insert to splash.
     */
    @SerializedName("red_page_common_ad")
    private int readBannerAd;
    @SerializedName("red_page_incentive_ad")
    private int readRewardedAd;
    @SerializedName("red_page_insert_ad")
    private int readSplashAd;

    public int getBannerAd() {
        return bannerAd;
    }

    public int getIncentiveAd() {
        return incentiveAd;
    }


    public int getLibraryAdInterval() {
        return libraryAdInterval;
    }

    public int getOpenAd() {
        return openAd;
    }

    public int getOpenAdTime() {
        return openAdTime;
    }

    public int getReadBannerAd() {
        return readBannerAd;
    }

    public int getReadRewardedAd() {
        return readRewardedAd;
    }

    public int getReadSplashAd() {
        return readSplashAd;
    }

    public void setBannerAd(int bannerAd) {
        this.bannerAd = bannerAd;
    }

    public void setIncentiveAd(int incentiveAd) {
        this.incentiveAd = incentiveAd;
    }

    public void setLibraryAdInterval(int libraryAdInterval) {
        this.libraryAdInterval = libraryAdInterval;
    }

    public void setOpenAd(int openAd) {
        this.openAd = openAd;
    }

    public void setOpenAdTime(int openAdTime) {
        this.openAdTime = openAdTime;
    }

    public void setReadBannerAd(int readBannerAd) {
        this.readBannerAd = readBannerAd;
    }

    public void setReadRewardedAd(int readRewardedAd) {
        this.readRewardedAd = readRewardedAd;
    }

    public void setReadSplashAd(int readSplashAd) {
        this.readSplashAd = readSplashAd;
    }
}
