package app.util

import app.cert.expiry.KeyExpiredErrorCheck
import sk.it.cert_core.features.cert_parser.data.Certificate

// Kotlin extension forms of the ExtensionsKt2 statics that their callers use.

/**
 * The certificate's own expiry (a failing check counts as not expired); the extension form of
 * ExtensionsKt2.isCertificateExpired that its callers use.
 */
fun Certificate.isCertificateExpired(): Boolean = ExtensionsKt2.isCertificateExpired(this)

/**
 * True when the certificate could not be read because its signature or signing key has expired.
 */
val Certificate.isSigningExpired: Boolean?
    get() = tryOrNull(KeyExpiredErrorCheck(this))

/**
 * The country of the certificate (of the test, for a recovery); an error certificate has none.
 */
fun Certificate.getCountry2(): String? = ExtensionsKt2.getCountry2(this)

/**
 * The certificate type as the analytics events name it; an error certificate is "unknown".
 */
fun Certificate.getEventTrackerType(): String = ExtensionsKt2.getEventTrackerType(this)

/**
 * The value when the condition holds, otherwise null.
 */
fun <T> T.nullIfFalse(condition: Boolean): T? = ExtensionsKt2.nullIfFalse(this, condition)
