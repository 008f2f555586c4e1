/*
 * Turns touches on a BaseCustomView into press and release callbacks, each given the owner's
 * current enabled state. On lift it also clicks the owner, but only while the owner is enabled.
 */
package app.ui.touch

import android.view.MotionEvent
import android.view.View

class PressStateTouchListener (
    private val owner: BaseCustomView,
    private val onPress: (enabled: Boolean) -> Unit,
    private val onRelease: (enabled: Boolean) -> Unit
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onPress(owner.isEnabled)
                // Consuming DOWN is what lets this listener receive the later UP or CANCEL of the
                // same gesture.
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (owner.isEnabled) {
                    owner.performClick()
                }
                // Release comes after the click, so it reports the enabled state as left by any
                // click handler.
                onRelease(owner.isEnabled)
            }
            MotionEvent.ACTION_CANCEL -> {
                onRelease(owner.isEnabled)
            }
        }
        return false
    }
}
