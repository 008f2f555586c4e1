package app.binder

import android.view.View
import android.view.ViewGroup
import m0.j.j.c0

class InsetsMarginApplier(private val view: View, private val left: Int, private val applyLeft: Boolean, private val top: Int, private val applyTop: Boolean, private val right: Int, private val applyRight: Boolean, private val bottom: Int, private val applyBottom: Boolean) : (c0) -> Unit {
    override fun invoke(insets: c0) = with(view) {
        // Views whose params are not margin params are left unchanged.
        val params = layoutParams as ViewGroup.LayoutParams
        (params as? ViewGroup.MarginLayoutParams)?.apply {
            println("Insets bottom ${insets.a.i().d}")
            // Each side adds its inset only when its flag is set, on top of the fixed margin.
            setMargins(this@InsetsMarginApplier.left + (if (applyLeft) insets.c() else 0), this@InsetsMarginApplier.top + (if (applyTop) insets.e() else 0), this@InsetsMarginApplier.right + (if (applyRight) insets.d() else 0), this@InsetsMarginApplier.bottom + (if (applyBottom) insets.b() else 0))
        }
        // Reassigning the params is what makes the view apply the new margins.
        layoutParams = params
    }
}
