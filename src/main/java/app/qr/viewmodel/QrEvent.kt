package app.qr.viewmodel

import sk.it.cert_core.features.cert_parser.data.Certificates

/**
 * One-time events of the QR reader.
 */
sealed class QrEvent {
    /**
     * Certificates to show on the result screen.
     */
    open class ShowCertificate(val certificates: Certificates) : QrEvent()

    /**
     * The parsed certificates, posted by the view model; the screen shows them as [ShowCertificate].
     */
    class Parsed(certificates: Certificates) : ShowCertificate(certificates)

    /**
     * A code carrying the temporary-certificate marker.
     */
    class ShowTemporaryCert(val url: String) : QrEvent()
}
