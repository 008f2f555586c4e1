/*
 * Returns one constant name for every GpAppWrongPin event, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object WrongPinMessage : (AnalyticsEvent.GpAppWrongPin) -> String {
    override fun invoke(it: AnalyticsEvent.GpAppWrongPin): String = "GP_APP_WRONG_PIN"
}
