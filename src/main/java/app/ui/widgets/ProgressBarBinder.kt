package app.ui.widgets

import android.view.LayoutInflater
import app.ui.binding2.ViewBindingProgress

/**
 * Inflates the progress bar layout into [parent] and binds its views.
 *
 * @property parent
 */
class ProgressBarBinder(val parent: LoadingView) : () -> ViewBindingProgress {
    /**
     * The layout is inflated against parent; whether it is attached depends on
     * ViewBindingProgress.inflate.
     */
    override fun invoke(): ViewBindingProgress {
        val inflater = LayoutInflater.from(parent.context)
        return ViewBindingProgress.inflate(inflater, parent)
    }

}
