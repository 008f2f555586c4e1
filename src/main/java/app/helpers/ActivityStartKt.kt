package app.helpers

import a1.b.e.b.b0.c.h3
import android.app.Activity
import android.content.Intent

/**
 * Does nothing when activity is null, because of the safe call.
 */
fun Intent.start(activity: Activity?) {
    h3.F1 { activity?.startActivity(this) }
}
