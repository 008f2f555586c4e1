/*
 * Uses the QR reader view model as presenter and hands each decoded certificate set straight to
 * the subclass's showCertificates. A temporary certificate URL is opened outside the app through
 * an ACTION_VIEW intent started from the navigation activity.
 */
package sk.it.cert_core.entities.debug.qr

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import sk.it.cert_core.features.cert_parser.data.Certificates
import app.qr.viewmodel.AbstractQrReaderViewModel
import app.helpers.start

abstract class BaseQrReaderDebugVerificationFragment : Hilt_BaseQrReaderDebugVerificationFragment() {

    override val presenter : AbstractQrReaderViewModel by viewModels<QrReaderDebugVerificationViewModel>()

    abstract fun showCertificates(data: Certificates)

    override fun showCertificate(data: Certificates) {

        showCertificates(data)
    }

    override fun showTemporaryCert(temporaryCertUrl: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(temporaryCertUrl)).start(getNavActivity())
    }

}
