/*
 * Glide target that hands a loaded image to the reader's page loader as its shortcut bitmap.
 */
package app.callbacks2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.wiget.read.PageLoader;

public final class ReadBitmapTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final ReadActivity activity;

    public ReadBitmapTarget(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
        // The cast requires the request to have been built to load a Bitmap.
        Bitmap _resource = (Bitmap) resource;
        PageLoader pageLoader = activity.pageLoader;
        // If the page loader does not exist yet when the image arrives, the bitmap is dropped.
        if (pageLoader != null) {
            pageLoader.shortcut = _resource;
        }
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

    }
}
