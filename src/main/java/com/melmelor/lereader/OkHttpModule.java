package com.melmelor.lereader;

import com.bumptech.glide.load.model.GlideUrl;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

public class OkHttpModule extends AppGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        final OkHttpUrlLoader.OkHttpUrlLoaderFactory loaderFactory = new OkHttpUrlLoader.OkHttpUrlLoaderFactory();
        // Replaces the registered loaders for this model and data type and clears the loader cache,
        // so no later lookup reuses a loader built before the swap.
        registry.replace(GlideUrl.class, InputStream.class, loaderFactory);
    }

}
