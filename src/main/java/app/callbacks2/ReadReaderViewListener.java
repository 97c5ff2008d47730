/*
 * Supplies the reader's special pages (page-end gift, cover, retry, interstitial ad and purchase
 * views) by delegating to ReadActivity's static factories. The only exception is the ad view,
 * which is built directly as a new ReadInterAdView on each call. Reaching the book's ending
 * triggers no action.
 */
package app.callbacks2;

import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.wiget.read.ReadInterAdView;
import com.melmelor.lereader.wiget.read.scroll.ReaderViewListener;

public final class ReadReaderViewListener implements ReaderViewListener {

    public final ReadActivity activity;

    public ReadReaderViewListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public View giftView() {
        // The activity's page-end view serves as the gift view.
        return ReadActivity.createPageEndView(activity);
    }

    @Nullable
    @Override
    public View getCoverView() {
        return ReadActivity.createCoverView(activity);
    }

    @Nullable
    @Override
    public View getRetryView() {
        return ReadActivity.createRetryView(activity);
    }

    @Nullable
    @Override
    public View getInterAdView() {
        // A fresh view is created on every call rather than reused.
        return new ReadInterAdView(activity);
    }

    @Override
    public void gotoEnding(boolean currentPage) {
        // do nothing
    }

    @Nullable
    @Override
    public View getPurchaseView() {
        return ReadActivity.createPurchaseView(activity);
    }


}
