/*
 * Navigation direction from the debug QR verification screen to the debug result screen, carrying
 * one Certificates value under the key "certificates", which
 * OverPassDebugResultFragmentArgs.fromBundle reads back. getArguments tries Parcelable before
 * Serializable, so a class implementing both is stored as Parcelable. It throws
 * UnsupportedOperationException when Certificates implements neither.
 */
package app.debug.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.overpass.R

data class ActionQrReaderDebugVerificationFragmentToResultDebugFragment(
    val certificates: Certificates
) : NavDirections {
    override fun getActionId(): Int = R.id.action_qrReaderDebugVerificationFragment_to_resultDebugFragment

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
