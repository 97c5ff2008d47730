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
import app.bitmap.CornerRadiusTransform
import app.core.AppRequestBuilder
import app.core.AppRequestManager
import app.executor.LoadExecutors
import app.loader.HttpLoader
import app.notification.MarkGuideListener
import app.options.ImageOptions
import app.strategy.TransitionMode
import app.target.BaseImageTarget
import app.transition.ImageTransition
import com.bumptech.glide.c
import com.melmelor.lereader.bean.NotificationBean
import com.melmelor.lereader.util.NotificationUtils
import com.melmelor.lereader.util.SizeUtils

/**
 * Started with a notification_item extra. Loads its cover image, then posts a foreground
 * notification with id 777.
 */
class MyService : Service() {
    var notificationItem: NotificationBean? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Null when the extra is missing, so a null URL is passed on to the image request.
        notificationItem = intent?.getParcelableExtra<NotificationBean>("notification_item")
        val handler: Handler = Handler(Looper.getMainLooper())
        val runnable: Runnable = Runnable { this.stopSelf() }
        // Fallback: if the image neither loads nor fails within 4000 ms, the service stops itself
        // without posting a notification.
        handler.postDelayed(runnable, 4000)
        val options = ImageOptions.centerCropTransform()
            .transform(CornerRadiusTransform(SizeUtils.dp2px(4f)))
            .placeholder(ColorDrawable(Color.parseColor("#f7f7f7")))
        val requestBuilder: AppRequestBuilder = (c.d(this.baseContext) as AppRequestManager).k()
        requestBuilder.G = notificationItem?.bookUrl
        requestBuilder.I = true
        val glideBuilder = (requestBuilder.transitionWith(TransitionMode.DEFAULT)
            .set(HttpLoader.TIMEOUT, 3000) as AppRequestBuilder)
            .P(options as ImageOptions)
        glideBuilder.J(IconTarget(handler, runnable, this), null, glideBuilder, LoadExecutors.MAIN_THREAD)
        // The service is not recreated after its process is killed, and the intent is not
        // redelivered.
        return START_NOT_STICKY
    }

    /**
     * bm is null when the cover failed to load.
     */
    fun buildNotification(bm: Bitmap?): Notification {
        // Android keeps a channel's settings once it is created under this id. Changes here do not
        // reach a channel that already exists on a device.
        val config = NotificationUtils.ChannelConfig("lereader_notifications_id", "Permanent Notifications", 3)
        config.setBypassDnd(true)
        config.setLightColor(Color.GREEN)
        config.setShowBadge(true)
        // A null sound makes the channel silent.
        config.setSound(null, null)
        config.setLockscreenVisibility(1)
        val notification: Notification = NotificationUtils.getNotification(config, MarkGuideListener(this, bm))
        return notification
    }

    /**
     * Called when the system's foreground time limit for this service runs out. Stopping here is
     * required, or the system treats the service as failed.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        this.stopSelf()
    }

    /**
     * Holds the handler and runnable so any load outcome can cancel the pending fallback stop.
     */
    private class IconTarget(handler: Handler, runnable: Runnable, val service: MyService) : BaseImageTarget() {
        private val handler: Handler
        private val runnable: Runnable

        override fun onResourceReady(resource: Any, transition: ImageTransition?) {
            val bm: Bitmap = resource as Bitmap
            // Cancel the fallback stop before going foreground.
            handler.removeCallbacks(runnable)
            // The same id 777 is used every time, so a later start replaces this notification.
            service.startForeground(777, service.buildNotification(bm))
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            handler.removeCallbacks(runnable)
            service.startForeground(777, service.buildNotification(null))
        }

        /**
         * A cleared load only cancels the fallback. No notification is posted.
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
