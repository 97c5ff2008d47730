package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request manager that hands out AppRequestBuilder instances and keeps options as
 * AppRequestOptions.
 */
public final class AppRequestManager extends RequestManager {
    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder a(@NonNull Class resourceClass) {
        // Every builder from this manager starts here, which is what lets the other methods cast
        // to AppRequestBuilder.
        return new AppRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder b() {
        return (AppRequestBuilder) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder c() {
        // Drawable requests go through a(Class), so they also get an AppRequestBuilder.
        return (AppRequestBuilder) a(Drawable.class);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder e(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder) super.e(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder f(@Nullable String url) {
        return (AppRequestBuilder) super.f(url);
    }

    @Override
    public final void i(@NonNull Q.f options) {
        // The superclass only ever receives an AppRequestOptions from this method, and foreign
        // options are copied into a new one first.
        if (options instanceof AppRequestOptions) {
            super.i(options);
        } else {
            super.i(new AppRequestOptions().applyOptions(options));
        }
    }

    @CheckResult
    @NonNull
    public final AppRequestBuilder<Bitmap> asBitmap() {
        // Same call as b(), with the return type narrowed to AppRequestBuilder<Bitmap>.
        return (AppRequestBuilder) super.b();
    }

    public AppRequestManager(Glide glide, N.g_2 treeNode, N.k_2 lifecycle, Context context) {
        super(glide, treeNode, lifecycle, context);
    }
}
