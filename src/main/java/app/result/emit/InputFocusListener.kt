/*
 * On a long click, moves focus to the wrapped input and returns false, so the long click is not
 * reported as consumed.
 */
package app.result.emit

import android.view.View
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0

class InputFocusListener(val editText: EditTextV0) :View.OnLongClickListener{
    override fun onLongClick(view: View?): Boolean {
        editText.input.requestFocus()
        return false
    }
}
