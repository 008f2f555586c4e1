/*
 * Reader view model that always reports scanning and republishes the constructor's parser publicly
 * as certificateParser2 after handing it to the base class.
 */
package sk.it.app.flows.qr

import app.cert.parser.CertificatesSource
import app.qr.viewmodel.AbstractQrReaderViewModel

class QrReaderVerificationViewModel(
    certificateParser: CertificatesSource,
) : AbstractQrReaderViewModel(certificateParser) {
    val certificateParser2: CertificatesSource = certificateParser

    override val isScanning: Boolean
        get() = true
}
