package com.melmelor.lereader;

import E.i_2;
import E.s_2;
import E.u;

import android.content.Context;

import com.bumptech.glide.c;
import com.bumptech.glide.h_2;

import java.io.InputStream;

public class OkHttpModule extends O.a_2 {

    @Override
    public final void a(Context context, c glide, h_2 registry) {
        final OkHttpUrlLoader.OkHttpUrlLoaderFactory loaderFactory = new OkHttpUrlLoader.OkHttpUrlLoaderFactory();
        // Replaces the registered loaders for this model and data type and clears the loader cache
        s_2 loaderRegistry = registry.a;
        // The outer registry lock is held across the whole swap, with the factory lock inside it.
        synchronized (loaderRegistry) {
            u multiFactory = loaderRegistry.a;
            synchronized (multiFactory) {
                multiFactory.f();
                multiFactory.a(i_2.class, InputStream.class, loaderFactory);
            }
            // Cleared after the factory change and still under the outer lock, so no later lookup
            // reuses a loader built before the swap.
            loaderRegistry.b.a.clear();
        }
    }

}
