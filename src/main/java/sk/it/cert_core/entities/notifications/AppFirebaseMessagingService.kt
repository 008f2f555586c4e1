/*
 * Turns every received push message into a system notification. The title and body come from the
 * notification payload, fall back to the data keys, and otherwise become empty strings. On Android
 * O and later a default-importance channel is created before posting, and each notification gets a
 * random ID.
 */
package sk.it.cert_core.entities.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.notifications.HiltFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import sk.it.overpass.R
import java.util.Random

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class AppFirebaseMessagingService : HiltFirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // For example, with no notification payload and data containing only title "Hi", the title
        // is "Hi" and the body stays empty.
        val title: String = message.notification?.title ?: message.data["title"] ?: ""
        val body: String = message.notification?.body ?: message.data["body"] ?: ""

        val channelId = "pass_default_channel_id"
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same ID does not reset an existing channel's
            // importance, so doing it on every message keeps the user's settings.
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = getString(R.string.NotificationChannelDescription)
            val notificationManager = NotificationManagerCompat.from(this)
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this, channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(body)
                    .setBigContentTitle(title)
            )

        val notification: Notification = builder.build()
        val notificationManager = NotificationManagerCompat.from(this)
        // A random ID usually keeps earlier notifications visible, but if two IDs collide the
        // newer notification replaces the older one.
        val notificationId = Random().nextInt() // just use a random number as ID
        notificationManager.notify(null, notificationId, notification)
    }

}
