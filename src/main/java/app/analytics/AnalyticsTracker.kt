/*
 * Abstracts the analytics backend behind screen, event and enable calls.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle

interface AnalyticsTracker {
    fun trackScreen(activity: Activity, fragmentName: String)

    fun trackEvent(event: String, params: Bundle?)

    fun setEnabled(enabled: Boolean)
}
