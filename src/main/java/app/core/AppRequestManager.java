/*
 * A Glide request manager that hands out AppRequestBuilder and AppRequestOptions instead of the
 * base types. as(Class) is the one place that creates builders, and the inherited load and
 * asBitmap paths go through it, so the casts on their results hold. setRequestOptions converts any
 * plain RequestOptions before storing it.
 */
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
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    @Override
    @CheckResult
    @NonNull
    public final <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<Drawable> asDrawable() {
        // Drawable requests go through as(Class), so they also get an AppRequestBuilder.
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // RequestManager.load(Bitmap) calls asDrawable, which this class overrides, so the
        // returned builder is an AppRequestBuilder.
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<Drawable> load(@Nullable String url) {
        return (AppRequestBuilder) super.load(url);
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A plain RequestOptions is copied into a new AppRequestOptions, so the stored options
            // always have the subclass type. For example, passing new
            // RequestOptions().centerCrop() stores an AppRequestOptions with centerCrop set.
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }

    @CheckResult
    @NonNull
    public final AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
