/*
 * Turns incoming push messages into a system notification that opens MainActivity with the
 * message's data attached as extras. onNewToken only stores the refreshed token. onMessageReceived
 * passes any message that has a data map or a notification part to showNotification.
 * showNotification copies the data into extras and notes which page the user is on. It stops if
 * the extras ask for no notification, and otherwise posts the notification on the app's channel.
 * When the notification carries an image, posting is left to NotificationTarget once Glide has
 * loaded the bitmap.
 */
package com.melmelor.lereader.receiver;

import app.bitmap.NotificationCompat2;


import app.format.FragmentFinder;

import app.notification.NotificationTarget;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.ui.activity.FragmentActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.aws.PageRouterHelper;
import com.orhanobut.logger.Logger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(@NonNull String s) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + s);
        // The token is kept in shared preferences under "firebase_token" and replaces any earlier
        // value.
        SPUtils.getInstance().put("firebase_token", s);
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Both branches make the same call, so checking the data map first only changes what is
        // logged. A message with neither part is dropped without a notification.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            showNotification(remoteMessage);
        } else if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());

            showNotification(remoteMessage);
        }
    }

    public final void showNotification(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String text = notification != null ? notification.getBody() : null;
        String title = notification != null ? notification.getTitle() : null;
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        // Every data pair becomes a string extra. A notification-only message gets "target" =
        // "mall" instead, so MainActivity always receives a target.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            for (String key : remoteMessage.getData().keySet()) {
                bundle.putString(key, remoteMessage.getData().get(key));
            }
        } else {
            bundle.putString("target", "mall");
        }
        // "notification_activity" is set only when a screen other than MainActivity is on top. For
        // a FragmentActivity the top fragment's class is used, or an empty string if it has none.
        // With no current activity, or with MainActivity on top, the key is absent.
        Activity topAvtivity = ((App) Utils.getApp()).currentActivity;
        if (topAvtivity!=null && !(topAvtivity instanceof MainActivity)) {
            if (topAvtivity instanceof FragmentActivity){
                Fragment topFragment = FragmentFinder.findTopFragment((FragmentActivity) topAvtivity);
                if (topFragment != null) {
                    bundle.putString("notification_activity", PageRouterHelper.getInstance().getPageValue(topFragment.getClass()));
                } else {
                    bundle.putString("notification_activity", "");
                }
            }else {
                bundle.putString("notification_activity", PageRouterHelper.getInstance().getPageValue(topAvtivity.getClass()));
            }
        }
        intent.putExtras(bundle);
        // Both suppression checks run on the finished extras: showTag "24h" or remind "1" ends the
        // method before anything is built or posted.
        if ("24h".equals(bundle.getString("showTag"))) {
            //不显示通知
            return;
        }
        if (intent.getStringExtra("remind") != null && "1".equals(intent.getStringExtra("remind"))) {
            Logger.d("remind is 1,not send notification");
            return;
        }
        // With CLEAR_TOP, any activities above an existing MainActivity in the task are removed
        // when the notification is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code is always 0, so with FLAG_UPDATE_CURRENT each new push overwrites the
        // extras of a still-pending earlier intent. FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        getString(R.string.notification_channel_name);
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "lereader_push_noticication_id")
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationCompat2.createLeReaderChannel();
            notificationManager.createNotificationChannel(channel);
        }
        Uri imageUri = notification != null ? notification.getImageUrl() : null;
        // The image is loaded as a 50dp by 50dp centre-cropped bitmap, and the target receives the
        // builder and manager so it can post the notification itself.
        if (imageUri != null) {
            // Load the image as a bitmap and post the notification once it is ready
            RequestBuilder<android.graphics.Bitmap> requestBuilder = Glide.with(getApplicationContext())
                    .asBitmap()
                    .override(SizeUtils.dp2px(50),SizeUtils.dp2px(50))
                    .centerCrop()
                    .load(imageUri.toString());
            requestBuilder.into(new NotificationTarget(notificationBuilder, notificationManager));
        } else {
            // The fixed id 0 means a new notification replaces the one already shown.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }

}
