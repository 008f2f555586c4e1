/*
 * Reads the temporary certificate error screen's Source argument from a navigation Bundle under
 * the key "source". fromBundle first puts this class's class loader on the bundle so a stored
 * Parcelable can be resolved. It throws IllegalArgumentException when the key is absent or holds
 * null, and UnsupportedOperationException when Source is neither Parcelable nor Serializable.
 */
package app.flows.qr.inject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sk.it.cert_core.features.result.Source

data class TemporaryCertErrorArgs(
    val source: Source
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): TemporaryCertErrorArgs {
            bundle.setClassLoader(TemporaryCertErrorArgs::class.java.classLoader)
            val __source : Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    // A stored value of any other type makes this cast throw ClassCastException.
                    __source = bundle.get("source") as Source?
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return TemporaryCertErrorArgs(__source)
        }
    }
}
