/*
 * Navigation direction from the QR reader to the temporary certificate error screen, carrying a
 * Source value under the key "source", which TemporaryCertErrorArgs.fromBundle reads back.
 * Parcelable is tried before Serializable, so a type implementing both is stored as Parcelable. A
 * type implementing neither makes getArguments throw UnsupportedOperationException.
 */
package app.flows.qr.inject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.it.cert_core.features.result.Source
import sk.it.overpass.R

data class ActionQrReaderFragmentToTemporaryCertError(
    val source: Source
) : NavDirections {
    override fun getActionId(): Int = R.id.action_qrReaderFragment_to_temporaryCertError

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
