/*
 * Reads the side-menu info arguments back from a Bundle: title is required and non-null, while
 * body is optional and becomes null when absent. Both go through the same StringResource type
 * check, so a class that is neither Parcelable nor Serializable fails with
 * UnsupportedOperationException.
 */
package app.flows.sidemenu.inject

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import sk.it.utils.StringResource

data class SideMenuInfoFragmentArgs(
    val title: StringResource,
    val body: StringResource?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SideMenuInfoFragmentArgs {
            // Set before any read so Parcelable StringResource values unmarshal with this app's
            // class loader.
            bundle.classLoader = SideMenuInfoFragmentArgs::class.java.classLoader
            val __title : StringResource?
            if (bundle.containsKey("title")) {
                if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) ||
                    Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                    __title = bundle.get("title") as StringResource?
                } else
                {
                    throw UnsupportedOperationException(
                        StringResource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // An explicit null under "title" passes containsKey, so it is rejected here.
            if (__title == null) {
                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            }
            // Unlike title, a null body is accepted, whether stored as null or missing.
            val __body : StringResource?
            if (bundle.containsKey("body")) {
                if (Parcelable::class.java.isAssignableFrom(StringResource::class.java) ||
                    Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
                    __body = bundle.get("body") as StringResource?
                } else
                {
                    throw UnsupportedOperationException(
                        StringResource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key means no body; for example, a bundle holding only title yields
                // SideMenuInfoFragmentArgs(title, null).
                __body = null
            }
            return SideMenuInfoFragmentArgs(__title, __body)
        }
    }
}
