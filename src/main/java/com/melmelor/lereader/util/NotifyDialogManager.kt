/*
 * Decides when to ask the user to turn on notifications and which settings screen to send them to,
 * keeping its state in SPUtils under notify_remind, notify_times and notify_permanet_times.
 * checkNotificationPermission shows up to three alert dialogs, at most one per day, and only while
 * isNotificationOpen reports notifications blocked at the app or channel level. Once those dialogs
 * are used up, showTopTooltip tells the caller to show a tooltip instead. closeTooltip records a
 * close, and gotoNotificationSettings opens the matching screen. Each decision is reported through
 * TrackerFactory with an item code naming the source.
 */
package com.melmelor.lereader.util

import app.bitmap.NotificationCompat2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melmelor.lereader.R
import com.melmelor.lereader.util.tracker.TrackerFactory

object NotifyDialogManager {
    /**
     * 通知来源
     */
    const val SOURCE_LIBRARY = 1
    /**
     * SOURCE_LIBRARY and any unknown value fall into the else branch of
     * checkNotificationPermission, giving item 1.
     */
    const val SOURCE_LAST_PAGE = 2
    const val SOURCE_RECHARGE = 3
    const val SOURCE_TASK = 4

    /**
     * 去设置开启通知
     *
     * @param context
     */
    private fun gotoNotificationSetting(context: Context) {
        val info = context.applicationInfo
        val appName = context.applicationContext.packageName
        val appUid = info.uid
        try {
            // Targets the app's notification settings page, supplying the package and uid under
            // both the platform extra keys and the plain app_package and app_uid keys.
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", appName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", appUid)
            intent.putExtra("app_package", appName)
            intent.putExtra("app_uid", appUid)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Reached when no activity accepts the app-settings intent; opens the general Settings
            // screen instead.
            val intent = Intent(Settings.ACTION_SETTINGS)
            context.startActivity(intent)
        }
    }

    /**
     * 是否开启通知
     *
     * @param context
     * @return
     */
    private fun isNotificationOpen(context: Context, item: String): Boolean {
        // Checks run in order, and the first failure logs notificationSwitchNotOpen with item and
        // returns false: first the app-wide switch, then on Android O and later the platform
        // switch, the app's channel and the channel from NotificationCompat2.
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) {
            TrackerFactory.trackAction(
                null,
                "notificationSwitchNotOpen",
                item,
                "value"
            )
            return false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!manager.areNotificationsEnabled()) {
                TrackerFactory.trackAction(
                    null,
                    "notificationSwitchNotOpen",
                    item,
                    "value"
                )
                return false
            }

            val id = context.getString(R.string.app_notification_channel_id)

            val promoteChannel = manager.getNotificationChannel(id)
            // A missing channel is created at default importance and counts as enabled, so this
            // check also registers the channel as a side effect.
            if (promoteChannel == null) {
                // 不存在通道的时候创建
                manager.createNotificationChannel(
                    NotificationChannel(
                        id,
                        context.getString(R.string.app_notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            } else if (promoteChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                // 存在但被禁用
                TrackerFactory.trackAction(
                    null,
                    "notificationSwitchNotOpen",
                    item,
                    "value"
                )
                return false
            }


            // A null result here is treated as enabled.
            val channel = NotificationCompat2.getLeReaderChannel(manager)

            if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                TrackerFactory.trackAction(
                    null,
                    "notificationSwitchNotOpen",
                    item,
                    "value"
                )
                return false
            }
        }

        return true
    }

    fun checkNotificationPermission(context: Context, source: Int) {
        val item: String
        // item is the tracking code sent with every event for this prompt; SOURCE_LAST_PAGE and
        // the default branch share notify_content1.
        val content: String = when (source) {
            SOURCE_LAST_PAGE -> {
                item = "2"
                context.getString(R.string.notify_content1)
            }

            SOURCE_RECHARGE -> {
                item = "3"
                context.getString(R.string.notify_content2)
            }

            SOURCE_TASK -> {
                item = "4"
                context.getString(R.string.notify_content3)
            }

            else -> {
                item = "1"
                context.getString(R.string.notify_content1)
            }
        }

        val lastTime = SPUtils.getInstance().getLong("notify_remind")

        // Whole days since the last prompt or tooltip close, rounded down: 30 hours ago gives 1
        // and continues, while 20 hours ago gives 0 and returns, so at most one prompt is shown
        // per day.
        val dayDiff = (System.currentTimeMillis() - lastTime) / (1000 * 60 * 60 * 24)

        if (dayDiff <= 0) {
            return
        }

        val times = SPUtils.getInstance().getInt("notify_times", 0)

        // Stored counts 0, 1 and 2 pass, so the dialog is shown at most three times; after that,
        // showTopTooltip takes over.
        if (times > 2) {
            return
        }

        if (!isNotificationOpen(context, item)) {
            // The count and timestamp are saved only when notifications are off and before the
            // dialog appears, so a dialog the user declines still uses up one of the three chances
            // and the day.
            SPUtils.getInstance().put("notify_times", times + 1)
            SPUtils.getInstance().put("notify_remind", System.currentTimeMillis())

            // Not cancelable, so the user has to pick one of the two buttons.
            MaterialAlertDialogBuilder(context, R.style.alertDialogBackground)
                .setTitle("")
                .setCancelable(false)
                .setMessage(content)
                .setNegativeButton(
                    Utils.getApp().getString(R.string.btn_cancel)
                ) { d: DialogInterface, _: Int ->
                    TrackerFactory.trackAction(
                        null,
                        "notificationSwitchCancel",
                        item,
                        "value"
                    )
                }
                .setPositiveButton(
                    Utils.getApp().getString(R.string.reader_setting_ok)
                ) { _: DialogInterface, _: Int ->
                    gotoNotificationSettings(context)
                    // gotoNotificationSettings has already logged notificationSwitchOk with item
                    // 5, so a positive click records two events, this one carrying the source
                    // item.
                    TrackerFactory.trackAction(
                        null,
                        "notificationSwitchOk",
                        item,
                        "value"
                    )
                }.show()
        }
    }

    fun closeTooltip() {
        // Counts tooltip closes under notify_permanet_times; three closes stop showTopTooltip.
        // Resetting notify_remind also holds back both the tooltip and checkNotificationPermission
        // for a day.
        val permTimes = SPUtils.getInstance().getInt("notify_permanet_times", 0)

        SPUtils.getInstance().put("notify_permanet_times", permTimes + 1)

        SPUtils.getInstance().put("notify_remind", System.currentTimeMillis())

        TrackerFactory.trackAction(
            null,
            "notificationSwitchCancel",
            "5",
            "value"
        )
    }

    fun gotoNotificationSettings(context: Context) {
        // Logged with item 5 on every call, including calls from the checkNotificationPermission
        // dialog.
        TrackerFactory.trackAction(
            null,
            "notificationSwitchOk",
            "5",
            "value"
        )

        // Walks the same checks as isNotificationOpen and opens the screen for the first one that
        // fails; if all pass, including when the channel was just created, no screen opens.
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) {
            gotoNotificationSetting(context)
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!manager.areNotificationsEnabled()) {
                gotoNotificationSetting(context)
                return
            }

            val id = context.getString(R.string.app_notification_channel_id)

            val promoteChannel = manager.getNotificationChannel(id)
            if (promoteChannel == null) {
                // 不存在通道的时候创建
                manager.createNotificationChannel(
                    NotificationChannel(
                        id,
                        context.getString(R.string.app_notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            } else if (promoteChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                // 通道存在但被禁用时跳入通道开关页
                val channelSetIntent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                channelSetIntent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    context.packageName
                )
                channelSetIntent.putExtra(Settings.EXTRA_CHANNEL_ID, id)
                context.startActivity(channelSetIntent)
                return
            }

            val channel = NotificationCompat2.getLeReaderChannel(manager)

            if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                val channelSetIntent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                channelSetIntent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    context.packageName
                )
                // Opens channel settings for the fixed id lereader_notifications_id rather than
                // the app_notification_channel_id string used above.
                channelSetIntent.putExtra(
                    Settings.EXTRA_CHANNEL_ID,
                    "lereader_notifications_id"
                )
                context.startActivity(channelSetIntent)
                return
            }
        }
    }

    fun showTopTooltip(context: Context): Boolean {
        // Shares notify_remind with checkNotificationPermission, so the tooltip also waits a full
        // day after the last dialog or close.
        val lastTime = SPUtils.getInstance().getLong("notify_remind")

        val dayDiff = (System.currentTimeMillis() - lastTime) / (1000 * 60 * 60 * 24)

        val times = SPUtils.getInstance().getInt("notify_times", 0)

        val permTimes = SPUtils.getInstance().getInt("notify_permanet_times", 0)

        // Requires a full day, the dialog cap reached (times of 3 or more) and fewer than three
        // closes; for example, times 3, permTimes 1 and a last close two days ago pass on to the
        // notification check.
        if (dayDiff <= 0 || times <= 2 || permTimes >= 3) return false

        // The check also logs notificationSwitchNotOpen with item 5 and may create the channel.
        return !isNotificationOpen(context, "5")
    }
}
