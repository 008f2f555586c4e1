package app.binder

import android.view.View

/**
 * Makes the view take clicks again.
 */
fun View.setViewEnabled() {
    // Only this view is enabled; its children keep their own enabled state.
    isEnabled = true
}
