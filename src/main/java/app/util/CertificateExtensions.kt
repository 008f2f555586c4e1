package app.util

import app.cert.expiry.KeyExpiredErrorCheck
import app.cert.expiry.RecoveryExpiredCheck
import sk.it.cert_core.entities.events.EventCertificateType
import sk.it.cert_core.features.cert_parser.data.Certificate

// Kotlin extension forms of the ExtensionsKt2 statics that their callers use (ExtensionsKt2 stays
// out of the build).

/**
 * The certificate's own expiry (a failing check counts as not expired); the extension form of
 * ExtensionsKt2.isCertificateExpired that its callers use.
 */
fun Certificate.isCertificateExpired(): Boolean = tryOrNull(RecoveryExpiredCheck(this)) ?: false

/**
 * True when the certificate could not be read because its signature or signing key has expired.
 */
val Certificate.isSigningExpired: Boolean?
    get() = tryOrNull(KeyExpiredErrorCheck(this))

/**
 * The country of the certificate (of the test, for a recovery); an error certificate has none.
 */
fun Certificate.getCountry2(): String? = when (this) {
    is Certificate.Error -> null
    is Certificate.Recovery -> countryOfTest
    is Certificate.Test -> country
    is Certificate.Vaccination -> country
}

/**
 * The certificate type as the analytics events name it; an error certificate is "unknown".
 */
fun Certificate.getEventTrackerType(): String = when (this) {
    is Certificate.Error -> EventCertificateType.UNKNOWN
    is Certificate.Recovery -> EventCertificateType.RECOVERY
    is Certificate.Test -> EventCertificateType.TEST
    is Certificate.Vaccination -> EventCertificateType.VACCINATION
}.title

/**
 * The value when the condition holds, otherwise null.
 */
fun <T> T.nullIfFalse(condition: Boolean): T? = if (condition) this else null
