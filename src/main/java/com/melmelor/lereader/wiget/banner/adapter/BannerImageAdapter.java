/*
 * Fills in BannerAdapter's holder creation with a full-size, centre-cropped ImageView and leaves
 * onBindView to subclasses.
 */
package com.melmelor.lereader.wiget.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmelor.lereader.wiget.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of plain images; subclasses load data into the holder's image view.
 */
public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // ViewPager2 requires each page to fill it, so the view matches the parent in both
        // directions. Centre crop then fills the page and cuts the longer side.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}
