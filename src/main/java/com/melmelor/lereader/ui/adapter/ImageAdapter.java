/*
 * Loads each banner's image with Glide into the banner holder's image view, with rounded corners,
 * a solid placeholder colour while loading, and high request priority.
 */
package com.melmelor.lereader.ui.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.melmelor.lereader.bean.BannerBean;
import com.melmelor.lereader.wiget.banner.adapter.BannerImageAdapter;
import com.melmelor.lereader.wiget.banner.holder.BannerImageHolder;

import com.bumptech.glide.load.Transformation;

public class ImageAdapter extends BannerImageAdapter<BannerBean> {
    @Override
    public final void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
        // RoundedCorners takes its radius in pixels, so 30 gives a smaller visible rounding on
        // denser screens.
        Transformation[] transformations = {new RoundedCorners(30)};
        RequestOptions options = baseOptions
                .transform(new MultiTransformation<>(transformations))
                .placeholder(new ColorDrawable(0xfff7f7f7))
                .priority(Priority.HIGH);
        Glide.with(holder.itemView).load(data.getImg()).apply(options).into(holder.imageView);

    }

    /**
     * Starts the base banner adapter with null data.
     */
    protected ImageAdapter() {
        super(null);
    }
}
