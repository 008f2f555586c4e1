/*
 * Refreshes the signing trust list in the background when the remote app configuration allows it.
 * doWork checks that flag, promotes the work to a foreground job using the notification from
 * createForegroundInfo, then calls updateTrustList. It reports each outcome through
 * Providers.instance, as a subtitle text or, on an exception, as a crash value.
 */
package sk.it.cert_core.entities.signing.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import timber.log.Timber
import app.callbacks.Providers
import app.certificate.verification.SigningManager
import app.config.remote.EnvironmentProvider
import sk.it.overpass.R

class ConfigurationWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val signingKeyManager: SigningManager,
    private val configProvider: EnvironmentProvider
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // When background configuration is switched off, the worker still returns success, but
            // no foreground notification is shown and the trust list is left unchanged.
            if (!configProvider.getAppConfig().backgroundConfigurationConfig()) {
                // Reads the logging tree count; the result is not used
                Timber.treeCount()
                Providers.instance?.setSubtitleProvider {
                    "Skipping update, disabled"
                }
                return Result.success()
            }

            // Foreground status is requested before the trust list update, so the notification is
            // showing for the whole update.
            setForeground(createForegroundInfo())

            signingKeyManager.updateTrustList()
            Timber.treeCount()
            Providers.instance?.setSubtitleProvider {
                "Successfully retrieved configuration"
            }
            Result.success()
        } catch (e: Exception) {
            Timber.treeCount()
            Providers.instance?.setCrashProvider { e }
            Result.failure()
        }
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val title = context.getString(R.string.BackgroundConfigUpdateNotificationTitle)
        val body = context.getString(R.string.BackgroundConfigUpdateNotificationBody)

        // Notification channels exist only from API 26, so older versions skip registration, and
        // the channel id given to the builder has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        // This id must match the channel registered in createNotificationChannel, or on API 26 and
        // later the notification has no registered channel.
        val notificationBuilder = NotificationCompat.Builder(context, "pass_default_channel_id")

        val notification = notificationBuilder
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body).setBigContentTitle(title))
            .build()

        return ForegroundInfo(81273897, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val channelId = "pass_default_channel_id"

        val appName = "pass_default_channel_id"
        val descriptionText = context.getString(R.string.NotificationChannelDescription)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(channelId, appName, importance)
        mChannel.description = descriptionText

        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.createNotificationChannel(mChannel)
    }

    companion object {
        @JvmStatic
        fun buildUpdateKey(context: Context): String {
            // The package name and suffix are joined with no separator, so package a.b gives
            // a.bconf_update; the same tag is also passed on as the subtitle.
            return (context.packageName + "conf_update").also { tag ->
                Timber.treeCount()
                Providers.instance?.setSubtitleProvider { tag }
            }
        }
    }


}
