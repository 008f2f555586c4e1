/*
 * Rebuilds OverPassResultFragmentArgs from a Bundle. fromBundle reads the required "certificates"
 * entry and checks that Certificates is Parcelable or Serializable. A missing key or a null value
 * fails with IllegalArgumentException.
 */
package app.flows.result.inject

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sk.it.cert_core.features.cert_parser.data.Certificates

data class OverPassResultFragmentArgs(
    val certificates: Certificates
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverPassResultFragmentArgs {
            // Set before any read so a Parcelable Certificates unmarshals with this app's class
            // loader.
            bundle.classLoader = OverPassResultFragmentArgs::class.java.classLoader
            val __certificates : Certificates?
            if (bundle.containsKey("certificates")) {
                // Tested on the Certificates class, not the stored value, so a type that is
                // neither fails even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(Certificates::class.java) ||
                    Serializable::class.java.isAssignableFrom(Certificates::class.java)) {
                    __certificates = bundle.get("certificates") as Certificates?
                } else
                {
                    throw UnsupportedOperationException(
                        Certificates::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificates\" is missing and does not have an android:defaultValue")
            }
            // An explicit null entry passes containsKey, so null is rejected here on its own.
            if (__certificates == null) {
                throw IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.")
            }
            return OverPassResultFragmentArgs(__certificates)
        }
    }
}
