package app.notification

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.melmelor.lereader.R
import com.melmelor.lereader.service.MyService
import com.melmelor.lereader.ui.activity.MainActivity
import com.melmelor.lereader.util.Utils

/**
 * Fills the reading-reminder notification of the foreground service: the book and chapter of the
 * service's item, the loaded cover when there is one, and a tap that opens the main screen with
 * the item (source "notification"), which continues reading it.
 */
class MarkGuideListener(val service: MyService, val cover: Bitmap?) : Utils.Consumer<NotificationCompat.Builder> {
    override fun accept(builder: NotificationCompat.Builder) {
        val item = service.notificationItem
        val intent = Intent(service, MainActivity::class.java)
        intent.putExtra("source", "notification")
        intent.putExtra("notification_item", item)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(item?.bookName)
            .setContentText(item?.content ?: item?.chapterName)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        if (cover != null) {
            builder.setLargeIcon(cover)
        }
    }
}
