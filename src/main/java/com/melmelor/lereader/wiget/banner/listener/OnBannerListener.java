package com.melmelor.lereader.wiget.banner.listener;

/**
 * A tap on a banner page; position is the index in the adapter's data.
 */
public interface OnBannerListener {
    void OnBannerClick(Object data, int position);
}
