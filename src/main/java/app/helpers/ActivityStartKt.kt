/*
 * Starts this intent from the given activity; a null activity does nothing, and the call runs
 * inside tryOrNull.
 */
package app.helpers

import app.util.tryOrNull
import android.app.Activity
import android.content.Intent

fun Intent.start(activity: Activity?) {
    tryOrNull { activity?.startActivity(this) }
}
