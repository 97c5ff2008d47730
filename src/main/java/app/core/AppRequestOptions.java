/*
 * A RequestOptions subclass that keeps its own type across chained option calls. Each override
 * delegates to RequestOptions and casts the returned object back, so new
 * AppRequestOptions().centerCrop().override(100, 100) stays an AppRequestOptions.
 * AppRequestManager keeps its default options in this class and fills them through applyOptions.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // The cast holds because the inherited method returns this object or a copy of it, whose
        // runtime class stays AppRequestOptions; the same reasoning applies to each override
        // below.
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions apply(@NonNull BaseRequestOptions<?> sourceOption) {
        return (AppRequestOptions) super.apply(sourceOption);
    }

    @Override
    @NonNull
    public final AppRequestOptions autoClone() {
        // After autoClone, later option calls work on a copy instead of changing this locked
        // instance, so shared defaults stay as they are.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    public final AppRequestOptions clone() {
        // The copy keeps this class because clone copies the object itself, which is also what
        // lets autoClone copies pass the casts.
        return (AppRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions decode(@NonNull Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy renderOptions) {
        return (AppRequestOptions) super.diskCacheStrategy(renderOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    public final AppRequestOptions lock() {
        // lock marks the options as unchangeable; a later option call on a locked instance that is
        // not auto-cloning throws instead of changing it.
        return (AppRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions override(int width, int height) {
        // Fixes the loaded size in pixels and overrides the size taken from the target.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions placeholder(@DrawableRes int resId) {
        return (AppRequestOptions) super.placeholder(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // The generic signature ties the option key and its value to the same type Y.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyOptions(@NonNull RequestOptions otherOptions) {
        // Has the same effect as apply but accepts only RequestOptions;
        // AppRequestManager.setRequestOptions uses it to copy a plain options object into a new
        // instance.
        return (AppRequestOptions) super.apply(otherOptions);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }
}
