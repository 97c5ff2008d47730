package com.melmelor.lereader.ui.fragment;

/**
 * Hands the welfare fragment to FeedbackGuideListener (mark guide confirmed: open feedback).
 */
public final class WelfareGuideOwner {
    public final WelfareFragment fragment;

    public WelfareGuideOwner(WelfareFragment fragment) {
        this.fragment = fragment;
    }
}
