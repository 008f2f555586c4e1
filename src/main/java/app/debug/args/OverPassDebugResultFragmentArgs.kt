/*
 * Rebuilds the debug result screen's single Certificates argument from a navigation Bundle, using
 * the same "certificates" key that the debug direction writes. fromBundle sets this class's class
 * loader on the bundle before reading, so a stored object can be unmarshalled with the app's
 * classes. It then requires the key to be present and its value to be non-null.
 */
package app.debug.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.cert_core.features.cert_parser.data.Certificates

data class OverPassDebugResultFragmentArgs(
    val certificates: Certificates
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): OverPassDebugResultFragmentArgs {
            bundle.setClassLoader(OverPassDebugResultFragmentArgs::class.java.classLoader)
            val __certificates : Certificates?
            if (bundle.containsKey("certificates")) {
                if (Parcelable::class.java.isAssignableFrom(Certificates::class.java) ||
                        Serializable::class.java.isAssignableFrom(Certificates::class.java)) {
                    // A stored value of any other type makes this cast throw ClassCastException.
                    __certificates = bundle.get("certificates") as Certificates?
                } else {
                    throw UnsupportedOperationException(Certificates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the message shows which case failed.
                if (__certificates == null) {
                    throw IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"certificates\" is missing and does not have an android:defaultValue")
            }
            return OverPassDebugResultFragmentArgs(__certificates)
        }
    }
}
