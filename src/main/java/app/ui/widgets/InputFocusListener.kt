/*
 * Handles focus changes of an input's text field by forwarding them to the layout's listener,
 * showing the keyboard on focus, and switching the layout between the FOCUSED and NORMAL states.
 */
package app.ui.widgets

import android.view.View
import app.binder.KeyboardHelper
import app.binder.OneShotFocusListener
import app.ui.widgets.SkinnableInputBase as SkinnableInput

class InputFocusListener(val owner: EditTextInitializer) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        owner.layout.focusChangeListener?.invoke(hasFocus)
        if (hasFocus) {
            view.requestFocus()
            if (view.hasWindowFocus()) {
                KeyboardHelper.showForInputDelayed(view)
            } else {
                // Shows the keyboard once the window gains focus
                view.viewTreeObserver.addOnWindowFocusChangeListener(OneShotFocusListener(view))
            }
        }
        val layout = owner.layout
        // An ERROR state is kept whether focus is gained or lost, so focus changes never clear an
        // error.
        if (layout.state != SkinnableInput.State.ERROR) {
            if (hasFocus) {
                layout.setState(SkinnableInput.State.FOCUSED)
            } else {
                layout.setState(SkinnableInput.State.NORMAL)
            }
        }
    }

}
