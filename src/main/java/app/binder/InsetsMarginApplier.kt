/*
 * Callable that sets a view's margins to fixed base values plus, on each side whose flag is set,
 * the current system window inset. Margins are overwritten, not added to, so repeated calls don't
 * pile up, and nothing changes unless the params are MarginLayoutParams.
 */
package app.binder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

class InsetsMarginApplier(private val view: View, private val left: Int, private val applyLeft: Boolean, private val top: Int, private val applyTop: Boolean, private val right: Int, private val applyRight: Boolean, private val bottom: Int, private val applyBottom: Boolean) : (WindowInsetsCompat) -> Unit {
    override fun invoke(insets: WindowInsetsCompat) = with(view) {
        val params = layoutParams as ViewGroup.LayoutParams
        (params as? ViewGroup.MarginLayoutParams)?.apply {
            println("Insets bottom ${insets.systemWindowInsets.bottom}")
            // Example: bottom 16 with applyBottom and a 48 px inset gives a bottom margin of 64.
            setMargins(this@InsetsMarginApplier.left + (if (applyLeft) insets.systemWindowInsetLeft else 0), this@InsetsMarginApplier.top + (if (applyTop) insets.systemWindowInsetTop else 0), this@InsetsMarginApplier.right + (if (applyRight) insets.systemWindowInsetRight else 0), this@InsetsMarginApplier.bottom + (if (applyBottom) insets.systemWindowInsetBottom else 0))
        }
        // Reassigning layoutParams requests a new layout so the margins take effect.
        layoutParams = params
    }
}
