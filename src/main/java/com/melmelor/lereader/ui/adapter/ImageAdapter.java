package com.melmelor.lereader.ui.adapter;

import H.D_2;

import Q.f;

import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.g_2;
import com.melmelor.lereader.bean.BannerBean;
import com.melmelor.lereader.wiget.banner.adapter.BannerImageAdapter;
import com.melmelor.lereader.wiget.banner.holder.BannerImageHolder;

import x.m_2;

/**
 * Banner adapter that loads each banner's image with Glide into the holder's image view.
 */
public class ImageAdapter extends BannerImageAdapter<BannerBean> {
    @Override
    public final void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // Options are rebuilt on every bind. The transformation and the light grey ColorDrawable
        // apply to every banner image.
        Q.a_2<f> baseOptions = new f();
        m_2[] transformations = {new D_2(30)};
        f options = baseOptions
                .B(new x.g_2<>(transformations), true)
                .r(new ColorDrawable(0xfff7f7f7))
                .s(g_2.HIGH);
        // The load is tied to the holder's item view, and the image comes from the banner's img
        // field.
        com.bumptech.glide.c.e(holder.itemView).f(data.getImg()).G_3(options).K(holder.imageView);

    }

    protected ImageAdapter() {
        // Starts with no data. Banners are supplied later.
        super(null);
    }
}
