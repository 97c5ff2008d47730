/*
 * Started service that posts a foreground notification carrying a book cover image. onStartCommand
 * reads a NotificationBean from the intent and schedules stopSelf for 4 seconds later on the main
 * looper. It then asks Glide for the cover as a centre-cropped bitmap with 4 dp rounded corners
 * and a 3-second network timeout. IconTarget holds the same handler and stop runnable. On success
 * or failure it cancels the pending stop and calls startForeground with buildNotification, passing
 * the bitmap or null. If neither outcome arrives within 4 seconds, the service stops itself.
 */
package com.melmelor.lereader.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import app.notification.MarkGuideListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melmelor.lereader.bean.NotificationBean
import com.melmelor.lereader.util.NotificationUtils
import com.melmelor.lereader.util.SizeUtils

class MyService : Service() {
    var notificationItem: NotificationBean? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notificationItem = intent?.getParcelableExtra<NotificationBean>("notification_item")
        val handler: Handler = Handler(Looper.getMainLooper())
        val runnable: Runnable = Runnable { this.stopSelf() }
        // Stops the service if the image load has not reported within 4000 ms. IconTarget removes
        // this callback as soon as a result arrives.
        handler.postDelayed(runnable, 4000)
        val options = RequestOptions.centerCropTransform()
            .transform(RoundedCorners(SizeUtils.dp2px(4f)))
            .placeholder(ColorDrawable(Color.parseColor("#f7f7f7")))
        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(this.baseContext).asBitmap()
            .load(notificationItem?.bookUrl)
        val glideBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .set(HttpGlideUrlLoader.TIMEOUT, 3000)
            .apply(options)
        glideBuilder.into(IconTarget(handler, runnable, this))
        // START_NOT_STICKY: the system does not recreate the service after killing it unless new
        // start intents are pending.
        return START_NOT_STICKY
    }

    /**
     * The bitmap, which may be null, and this service are handed to MarkGuideListener, which
     * NotificationUtils uses with the channel settings below.
     */
    fun buildNotification(bm: Bitmap?): Notification {
        val config = NotificationUtils.ChannelConfig("lereader_notifications_id", "Permanent Notifications", 3)
        config.setBypassDnd(true)
        config.setLightColor(Color.GREEN)
        config.setShowBadge(true)
        config.setSound(null, null)
        config.setLockscreenVisibility(1)
        val notification: Notification = NotificationUtils.getNotification(config, MarkGuideListener(this, bm))
        return notification
    }

    /**
     * The system calls this when a foreground service's time limit expires. Stopping here ends the
     * service.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        this.stopSelf()
    }

    private class IconTarget(handler: Handler, runnable: Runnable, val service: MyService) : CustomTarget<Bitmap>() {
        private val handler: Handler
        private val runnable: Runnable

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val bm: Bitmap = resource
            handler.removeCallbacks(runnable)
            // Both outcomes use notification id 777, so a later start replaces the same
            // notification instead of adding another.
            service.startForeground(777, service.buildNotification(bm))
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            handler.removeCallbacks(runnable)
            service.startForeground(777, service.buildNotification(null))
        }

        /**
         * Clearing only cancels the pending stop and posts no notification, so the service stays
         * alive until stopped elsewhere.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            handler.removeCallbacks(runnable)
        }

        init {
            this.handler = handler
            this.runnable = runnable
        }
    }

    companion object {
        const val NONE_VALUE = 0
    }
}
