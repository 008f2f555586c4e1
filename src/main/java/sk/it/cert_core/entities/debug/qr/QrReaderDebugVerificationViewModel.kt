/*
 * Builds the QR reader view model from an injected certificates source and reports isScanning as
 * constantly true.
 */
package sk.it.cert_core.entities.debug.qr

import androidx.hilt.lifecycle.ViewModelInject
import app.cert.parser.CertificatesSource
import app.qr.viewmodel.AbstractQrReaderViewModel

class QrReaderDebugVerificationViewModel @ViewModelInject constructor(certificateParser: CertificatesSource) :
    AbstractQrReaderViewModel(certificateParser) {

    override val isScanning = true

}
