/*
 * Routes tracked events to the analytics tracker: on each event it reads the handler list from the
 * current app config, keeps the handlers whose class the event is an instance of, and sends the
 * data each one builds. Screen views and the enable switch go straight to the tracker.
 */
package app.analytics

import android.app.Activity
import app.config.remote.EnvironmentProvider
import app.event.SkippedEventLog
import app.event.AnalyticsEvent as TrackedEvent
import app.event.TypedEventListener
import firebase.analytics.FirebaseData
import app.callbacks.Providers
import timber.log.Timber

class AnalyticsRouter(
    private val firebaseAnalytics: AnalyticsTracker,
    private val configProvider: EnvironmentProvider,
) : TypedEventListener<TrackedEvent, FirebaseData> {
    override fun trackScreen(activity: Activity, fragmentName: String) {
        firebaseAnalytics.trackScreen(activity, fragmentName)
    }

    override fun trackEvent(event: TrackedEvent, reused: Boolean) {
        val eventsHandlers = getEventHandlers()

        val filteredHandlers = eventsHandlers
            .filter { eventMapping ->
                eventMapping.clazz.isInstance(event)
            }
        // With no matching handler nothing is sent; the event is only logged, when logging is set
        // up, and handed to the subtitle provider as skipped. One event matching two handlers is
        // sent twice.
        if (filteredHandlers.isEmpty()) {
            if (Timber.treeCount() > 0) {
                Timber.d("Skipping event=$event")
            }
            Providers.instance?.setSubtitleProvider(SkippedEventLog(event))
        }
        filteredHandlers.forEach { eventMapping ->
            dispatchData(eventMapping.dataCreator(event), reused)
        }
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        firebaseAnalytics.setEnabled(enabled)
    }

    override fun getEventHandlers() = configProvider.getAppConfig().analyticsConfig().firebaseEvents

    override fun dispatchData(data: FirebaseData, reused: Boolean) {
        firebaseAnalytics.trackEvent(data.name, data.bundle)
    }
}
