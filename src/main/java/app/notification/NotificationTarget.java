package app.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image of a push message: the notification is posted with the image as its large icon once it
 * has loaded, or without it when loading fails.
 */
public final class NotificationTarget extends CustomTarget<Bitmap> {
    public final NotificationCompat.Builder builder;
    public final NotificationManager manager;

    public NotificationTarget(NotificationCompat.Builder builder, NotificationManager manager) {
        this.builder = builder;
        this.manager = manager;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        builder.setLargeIcon(resource);
        manager.notify(0, builder.build());
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        manager.notify(0, builder.build());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The notification is posted from the two outcomes above; a cleared load posts nothing.
    }
}
