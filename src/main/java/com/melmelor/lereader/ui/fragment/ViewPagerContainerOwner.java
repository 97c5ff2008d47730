package com.melmelor.lereader.ui.fragment;

/**
 * Hands the tab container to ViewPagerGuideListener (mark guide confirmed: go to welfare).
 */
public final class ViewPagerContainerOwner {
    public final ViewPagerContainerFragment fragment;

    public ViewPagerContainerOwner(ViewPagerContainerFragment fragment) {
        this.fragment = fragment;
    }
}
