/*
 * Shows the keyboard for the view once its window first gains focus, then removes itself so that
 * it acts only once.
 */
package app.binder

import android.view.View
import android.view.ViewTreeObserver

class OneShotFocusListener(val field: View) :
    ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            KeyboardHelper.showKeyboard(field)
            field.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }

}
