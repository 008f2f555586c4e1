package app.launcher

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import io.github.pandulapeter.beagle.Beagle
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sk.it.cert_core.entities.notifications.AppFirebaseMessagingService
import sk.it.cert_core.entities.signing.worker.ConfigurationWorker

/** The launcher's steps for the debug drawer, push messages, background work and a mail app. */
object MenuSteps {
    const val HELP = "tap-desc <content description>, read-qr <image view id>, trust-list, drawer [<number|label>], push <title> | <body>, notifications, work [run], mail-app"

    fun step(command: String, rest: String): String? = when (command) {
        "drawer" -> if (rest.isEmpty()) drawer() else trigger(rest)
        "push" -> push(rest.substringBefore('|').trim(), rest.substringAfter('|', "").trim())
        "notifications" -> notifications()
        "work" -> if (rest == "run") runWork() else work()
        "trust-list" -> trustList()
        "mail-app" -> mailApp()
        else -> null
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Taps the view that shows an image with this description (an icon button, such as the toolbar's menu). */
    fun tapDescribed(screen: Screen, description: String): String {
        fun find(view: android.view.View): android.view.View? {
            if (!view.isShown) return null
            if (view.contentDescription?.toString().equals(description, ignoreCase = true)) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view = screen.touchable(find(screen.activity.window.decorView) ?: return "no view described as '$description'")
        while (!view.isClickable && view.parent is android.view.View) view = view.parent as android.view.View
        view.performClick()
        return "tapped ${view.javaClass.simpleName} described as '$description'"
    }

    /** Reads the QR code that an image view shows (decoded with zxing from its bitmap's pixels). */
    fun readQr(screen: Screen, id: String): String {
        val res = context.resources.getIdentifier(id, "id", context.packageName)
        val view = screen.activity.findViewById<android.widget.ImageView>(res) ?: return "no image view #$id"
        val bitmap = (view.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap ?: return "#$id shows no bitmap"
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(
            com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // the detector misses a few clean codes (a finder-like shape in the data): then read the image as the code alone
        fun read(hints: Map<com.google.zxing.DecodeHintType, Any>) = com.google.zxing.qrcode.QRCodeReader().decode(image, hints).text
        return try {
            "#$id shows a ${bitmap.width}x${bitmap.height} QR code of: " + try { read(emptyMap()) }
                catch (e: com.google.zxing.ReaderException) { read(mapOf(com.google.zxing.DecodeHintType.PURE_BARCODE to true)) }
        } catch (e: com.google.zxing.ReaderException) {
            "#$id shows a ${bitmap.width}x${bitmap.height} image with no readable QR code"
        }
    }

    /** The drawer's modules as the app set them, numbered. */
    private fun drawer(): String =
        if (Beagle.modules.isEmpty()) "the drawer holds no modules"
        else Beagle.modules.withIndex().joinToString("\n") { (i, m) -> "${i + 1}. ${m.javaClass.simpleName}: ${m.label}" }

    /** Does what tapping a module does; the module is named by its number or its label. */
    private fun trigger(key: String): String {
        val module = key.toIntOrNull()?.let { Beagle.modules.getOrNull(it - 1) }
            ?: Beagle.modules.firstOrNull { it.label.equals(key, ignoreCase = true) }
            ?: Beagle.modules.firstOrNull { it.label.startsWith(key, ignoreCase = true) }
            ?: return "no drawer module '$key'"
        module.trigger()
        return "triggered ${module.javaClass.simpleName}: ${module.label}"
    }

    /** Delivers a message to the app's messaging service, as the push service would. */
    private fun push(title: String, body: String): String {
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
        }
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundle))
        return "delivered '$title'\n" + notifications()
    }

    /** The notifications the app has posted. */
    private fun notifications(): String {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val all = shadowOf(manager).allNotifications
        if (all.isEmpty()) return "no notifications"
        return all.joinToString("\n") {
            "notification [${it.channelId}] ${it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)}: " +
                "${it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)}"
        }
    }

    private fun uniqueName() = ConfigurationWorker.buildUpdateKey(context)

    /** The app's trust-list work as WorkManager holds it. */
    private fun work(): String {
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueName()).get()
        if (infos.isEmpty()) return "no work named ${uniqueName()}"
        return infos.joinToString("\n") { "work ${uniqueName()}: ${it.state} tags=${it.tags} attempts=${it.runAttemptCount}" }
    }

    /** Runs the enqueued trust-list work now through WorkManager (its delay and constraints are not waited for). */
    private fun runWork(): String {
        val manager = WorkManager.getInstance(context) as WorkManagerImpl
        val info = manager.getWorkInfosForUniqueWork(uniqueName()).get().firstOrNull() ?: return "no work named ${uniqueName()}"
        manager.startWork(info.id.toString())
        // The run ends when WorkManager's processor no longer holds the work (back to waiting for its next period, or stopped).
        for (i in 0 until 400) {
            Thread.sleep(25)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (!manager.processor.isEnqueued(info.id.toString())) break
        }
        return work() + foreground()
    }

    /** The services the work started: a foreground run hands its notification to WorkManager's foreground service. */
    private fun foreground(): String {
        val out = StringBuilder()
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
            @Suppress("DEPRECATION") val notification = intent.getParcelableExtra<android.app.Notification>("KEY_NOTIFICATION")
            out.append("\nstarted service ${intent.component?.shortClassName} ${intent.action}")
            notification?.let {
                out.append(" notification [${it.channelId}] ${it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)}: " +
                    "${it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)}")
            }
        }
        return out.toString()
    }

    /** The trust list that the app keeps in its preferences. */
    private fun trustList(): String {
        val prefs = ((context as app.di.ComponentApplication).generatedComponent() as app.di.AppComponent).getPreferences()
        val list = prefs.trustList2 ?: return "no trust list stored"
        return "trust list stored (${list._status}, ${list.items.size} items, lastChecked=${prefs.lastChecked}, auto-logout seconds=${prefs.lastUpdated}):\n" +
            list.items.joinToString("\n") { "  kid=${it.kid} country=${it.country} time_stamp=${it.timeStamp}" }
    }

    /** Installs an app that takes e-mail, so the app finds a mail client. */
    private fun mailApp(): String {
        val component = ComponentName("org.example.mail", "org.example.mail.ComposeActivity")
        val pm = shadowOf(context.packageManager)
        pm.addActivityIfNotPresent(component)
        for (action in listOf(Intent.ACTION_SEND, Intent.ACTION_SENDTO)) {
            pm.addIntentFilterForActivity(component, IntentFilter(action).apply {
                if (action == Intent.ACTION_SEND) addDataType("message/rfc822") else addDataScheme("mailto")
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        return "installed a mail app"
    }
}
