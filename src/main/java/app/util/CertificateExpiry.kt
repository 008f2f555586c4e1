package app.util

import app.cert.expiry.KeyExpiredErrorCheck
import app.cert.expiry.RecoveryExpiredCheck
import sk.it.cert_core.features.cert_parser.data.Certificate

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
