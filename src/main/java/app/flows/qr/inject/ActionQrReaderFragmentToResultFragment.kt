/*
 * Navigation direction from the QR reader to the result screen, carrying one Certificates value
 * under the key "certificates". getArguments uses putParcelable when Certificates implements
 * Parcelable and falls back to putSerializable otherwise. It throws UnsupportedOperationException
 * if the class implements neither, and this check runs on each call rather than at construction.
 */
package app.flows.qr.inject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.overpass.R

data class ActionQrReaderFragmentToResultFragment(
    val certificates: Certificates
) : NavDirections {
    override fun getActionId(): Int = R.id.action_qrReaderFragment_to_resultFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Certificates::class.java)) {
            result.putParcelable("certificates", this.certificates as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Certificates::class.java)) {
            result.putSerializable("certificates", this.certificates as Serializable)
        } else {
            throw UnsupportedOperationException(Certificates::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
