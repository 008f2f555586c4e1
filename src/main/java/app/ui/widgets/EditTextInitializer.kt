/*
 * Applies a SkinnableInput's styled attributes through EditTextAttributesReader, then installs
 * InputFocusListener on its text field to drive focus state and the keyboard.
 */
package app.ui.widgets

import android.util.AttributeSet
import app.colorfilter.R
import app.colorfilter.useT

class EditTextInitializer(val layout: SkinnableInput, val attrs: AttributeSet) : () -> Unit {

    override fun invoke() {
        attrs.useT(
            layout.context,
            R.styleable.SkinnableEditText,
            block = EditTextAttributesReader(this)
        )
        layout.customViewBinding.etInput.onFocusChangeListener = InputFocusListener(this)
    }

}
