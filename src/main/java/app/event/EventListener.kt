package app.event

import android.app.Activity

/**
 * Interface providing tracking for various events.
 */
sealed interface EventListener<E> {

    /**
     * Enables/disables all tracking.
     */
    fun setTrackingEnabled(enabled: Boolean)

    /**
     * Tracks screens.
     */
    fun trackScreen(activity: Activity, fragmentName: String)

    /**
     * Tracks events. Events must be set up in [EventRegistry] to invoke tracking.
     *
     * Events are by default not tracked immediately. Use [immediate] to track them immediately.
     */
    fun trackEvent(event: E, immediate: Boolean = false)
}
