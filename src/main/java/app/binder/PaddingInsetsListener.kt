/*
 * Sets a view's padding to stored base values, adding the system window inset on each side whose
 * flag is on. The base comes from the constructor rather than from the view's current padding, so
 * repeated inset dispatches don't stack on top of each other. The insets are returned unchanged.
 */
package app.binder

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class PaddingInsetsListener(
    val paddingLeft: Int, val addLeftInset: Boolean,
    val paddingTop: Int, val addTopInset: Boolean,
    val paddingRight: Int, val addRightInset: Boolean,
    val paddingBottom: Int, val addBottomInset: Boolean
) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        println("Insets bottom " + insets.systemWindowInsets.bottom)

        // For example, a base bottom of 16 with addBottomInset true and an inset of 48 gives a
        // bottom padding of 64, while a false flag keeps it at 16.
        v.setPadding(
            paddingLeft + if (addLeftInset) {
                insets.systemWindowInsetLeft
            } else {
                0
            },
            paddingTop + if (addTopInset) {
                insets.systemWindowInsetTop
            } else {
                0
            },
            paddingRight + if (addRightInset) {
                insets.systemWindowInsetRight
            } else {
                0
            },
            paddingBottom + if (addBottomInset) {
                insets.systemWindowInsetBottom
            } else {
                0
            }
        )
        return insets
    }
}
