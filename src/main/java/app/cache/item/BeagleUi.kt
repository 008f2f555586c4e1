package app.cache.item

import android.content.Intent
import io.github.pandulapeter.beagle.Beagle

/**
 * The drawer's own actions.
 */
object BeagleUi {

    /**
     * Shares the messages the drawer collected, by tag, through the system's share sheet.
     */
    fun requestShareLogs() {
        val application = Beagle.application ?: return
        // One line per message, prefixed by its tag, or "log" when the tag is null.
        val logs = Beagle.messages.entries.joinToString("\n") { (tag, messages) ->
            messages.joinToString("\n") { "${tag ?: "log"}: $it" }
        }
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, logs)
            type = "text/plain"
        }
        // NEW_TASK is needed because the chooser is started from the application context, not from
        // an activity.
        application.startActivity(Intent.createChooser(sendIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
