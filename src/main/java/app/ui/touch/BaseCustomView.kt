/*
 * A ConstraintLayout base that keeps a set of touch listeners and an optional enabled-change
 * callback for other code in the package to read. Subclasses must supply a view binding.
 */
package app.ui.touch

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

abstract class BaseCustomView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    @PublishedApi
    internal val touchListeners: MutableSet<View.OnTouchListener> = mutableSetOf()
    @PublishedApi
    internal var enabledListener: ((Boolean) -> Unit)? = null

    override fun setEnabled(enabled: Boolean) {
        // The callback runs before super, so while it runs isEnabled still returns the old value.
        enabledListener?.invoke(enabled)
        super.setEnabled(enabled)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(l: View.OnTouchListener?) {
        super.setOnTouchListener(l)
    }

    abstract val viewBinding: ViewBinding
}
