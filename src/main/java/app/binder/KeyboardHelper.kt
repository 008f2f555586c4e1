package app.binder

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Opens the soft keyboard for a focused input, at once or after the view has settled.
 */
object KeyboardHelper {

    private const val SHOW_DELAY_MS = 100L

    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showForInputDelayed(view: View) {
        // Posting after SHOW_DELAY_MS gives the view time to be attached and focused, which
        // showSoftInput needs.
        view.postDelayed({ showKeyboard(view) }, SHOW_DELAY_MS)
    }
}
