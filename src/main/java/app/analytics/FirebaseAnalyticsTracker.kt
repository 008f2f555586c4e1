/*
 * Sends screen views, events and the collection switch to Firebase Analytics through `execute`,
 * which runs each step on the Firebase instance inline or on a new IO coroutine and reports thrown
 * exceptions. Each step then writes a breadcrumb to the debug log, the subtitle provider and the
 * app helper.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle
import app.cache.item.AppHelper
import app.callbacks.Providers
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import kotlin.text.take

class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appHelper: AppHelper,
) : AnalyticsTracker {
    override fun trackScreen(
        activity: Activity,
        fragmentName: String,
    ) {
        // Inline, so the screen view is logged before returning; name and class are both the
        // fragment name.
        execute(runLaunch = false) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, fragmentName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragmentName)

            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

            logToBreadcrumbs("Screen: $fragmentName")
        }
    }

    override fun trackEvent(
        event: String,
        params: Bundle?,
    ) {
        execute(runLaunch = true) {
            // Sends only the first 40 characters, so a 45-character name loses its last five; the
            // breadcrumb keeps it whole.
            logEvent(event.take(40), params)

            logToBreadcrumbs("Event: $event - ${params?.toString()}")
        }
    }

    override fun setEnabled(enabled: Boolean) {
        execute(runLaunch = true) {
            setAnalyticsCollectionEnabled(enabled)

            logToBreadcrumbs("Enabled: $enabled")
        }
    }

    private fun execute(
        runLaunch: Boolean,
        func: FirebaseAnalytics.() -> Unit,
    ) {
        try {
            // Here the try covers only starting the coroutine; exceptions inside `func` are not
            // caught by this block.
            if (runLaunch) {
                CoroutineScope(Dispatchers.IO).launch {
                    func(firebaseAnalytics)
                }
            } else {
                func(firebaseAnalytics)
            }
        } catch (e: Exception) {
            if (Timber.treeCount() > 0) {
                Timber.e(e)
            }
            Providers.instance?.setCrashProvider { e }
        }
    }

    private fun logToBreadcrumbs(message: String) {
        if (Timber.treeCount() > 0) {
            Timber.d(message)
        }
        Providers.instance?.setSubtitleProvider { "Firebase Analytics: $message" }
        appHelper.logAnalytics(message)
    }
}
