package app.util

import app.cert.expiry.KeyExpiredErrorCheck
import sk.it.cert_core.features.cert_parser.data.Certificate

// Extension forms of the ExtensionsKt2 statics that the result screen's code calls.

fun Certificate.isCertificateExpired(): Boolean = ExtensionsKt2.isCertificateExpired(this)

/**
 * The country may be null, unlike the tracker type below, which is always a string.
 */
fun Certificate.getCountry2(): String? = ExtensionsKt2.getCountry2(this)

fun Certificate.getEventTrackerType(): String = ExtensionsKt2.getEventTrackerType(this)

fun <T> T.nullIfFalse(condition: Boolean): T? = ExtensionsKt2.nullIfFalse(this, condition)

/**
 * True when the certificate could not be read because its signature or signing key has expired.
 */
val Certificate.isSigningExpired: Boolean?
    get() = tryOrNull(KeyExpiredErrorCheck(this))
