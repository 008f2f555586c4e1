/*
 * Passes one touch event to every listener in the view's set. The event counts as consumed only if
 * all of them consume it, and an empty set counts as consumed.
 */
package app.ui.touch

import android.view.MotionEvent
import android.view.View

class TouchListenerGroup(val customView: BaseCustomView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return customView.touchListeners.map {
            it.onTouch(v, event)
        }.all { it }
    }
}
