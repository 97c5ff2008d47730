/*
 * A Glide request builder subclass that keeps its own type across chained calls. Every override
 * delegates to RequestBuilder and casts the returned builder back to AppRequestBuilder, so a chain
 * such as load(url).centerCrop().override(w, h) stays typed as this class. AppRequestManager.as
 * creates builders through the four-argument constructor, and getDownloadOnlyRequest branches a
 * File-typed copy through the copy constructor. applyOptions and transitionWith are extra entry
 * points that reach apply and diskCacheStrategy.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // The cast holds because the inherited method hands back this builder, whose runtime class
        // is AppRequestBuilder; the same reasoning applies to each override below.
        return (AppRequestBuilder) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    @CheckResult
    public final AppRequestBuilder<TranscodeType> clone() {
        // clone copies the object itself, so the copy keeps the AppRequestBuilder class and can be
        // changed without affecting this builder.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> decode(@NonNull Class resourceClass) {
        // Takes a raw Class, so the decode type is not checked against TranscodeType at compile
        // time.
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy renderOptions) {
        return (AppRequestBuilder) super.diskCacheStrategy(renderOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the target size in pixels instead of using the size measured from the target view.
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> placeholder(@DrawableRes int resId) {
        return (AppRequestBuilder) super.placeholder(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (AppRequestBuilder) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The generic signature requires the option key and its value to share the type Y.
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (AppRequestBuilder) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (AppRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> sourceOption) {
        return (AppRequestBuilder) super.apply(sourceOption);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> target) {
        // Adds to any listeners already attached instead of replacing them.
        return (AppRequestBuilder) super.addListener(target);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<File> getDownloadOnlyRequest() {
        // The copy constructor carries this builder's settings into a File-typed builder, and
        // DOWNLOAD_ONLY_OPTIONS is applied on top of them, so this builder keeps its own options.
        return (AppRequestBuilder) new AppRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> load(@Nullable Bitmap model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // The general overload for any model type that has no dedicated overload here; the
        // parameter accepts null.
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestBuilder<TranscodeType> load(@Nullable String model) {
        return (AppRequestBuilder) super.load(model);
    }

    @CheckResult
    @NonNull
    public final AppRequestBuilder applyOptions(@NonNull RequestOptions requestOptions) {
        // Has the same effect as apply but accepts only RequestOptions; apply(BaseRequestOptions)
        // remains available alongside it.
        return (AppRequestBuilder) super.apply(requestOptions);
    }

    @CheckResult
    @NonNull
    public final AppRequestBuilder transitionWith(@NonNull DiskCacheStrategy transitionOptions) {
        // Sets the disk cache strategy through the same call that diskCacheStrategy makes; no
        // transition is applied.
        return (AppRequestBuilder) super.diskCacheStrategy(transitionOptions);
    }

    // Not usable: always throws
    public AppRequestBuilder() {
        super(null, (RequestBuilder) null);
        // Throwing null raises a NullPointerException.
        throw null;
    }

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // The main constructor, called from AppRequestManager.as with that manager's Glide
        // instance and context, so each builder belongs to the manager that created it.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copy constructor used by getDownloadOnlyRequest() to branch off an independent builder.
     */
    public AppRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }
}
