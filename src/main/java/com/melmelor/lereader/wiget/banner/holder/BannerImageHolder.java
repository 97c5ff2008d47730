/*
 * Wraps a single ImageView as the page's item view and exposes it as a field for binding.
 */
package com.melmelor.lereader.wiget.banner.holder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of an image banner page.
 */
public class BannerImageHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public BannerImageHolder(@NonNull ImageView view) {
        super(view);
        imageView = view;
    }
}
