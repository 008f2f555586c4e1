/*
 * Gives every OpDgcQrUnrecognized event the same constant name, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object QrUnrecognizedMessage : (AnalyticsEvent.OpDgcQrUnrecognized) -> String {
    override fun invoke(it: AnalyticsEvent.OpDgcQrUnrecognized): String = "OP_DGC_QR_UNRECOGNIZED"
}
