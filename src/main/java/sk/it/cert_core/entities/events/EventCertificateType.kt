/*
 * Lists four certificate kinds, each with a lowercase title, and @Keep shields the enum from
 * shrinking.
 */
package sk.it.cert_core.entities.events

import androidx.annotation.Keep

@Keep
enum class EventCertificateType(val title: String) {
    VACCINATION("vaccination"),
    TEST("test"),
    UNKNOWN("unknown"),
    RECOVERY("recovery")
}
