/*
 * Hosts the inflated pin pad button layout inside a FrameLayout and exposes its binding through
 * bind. Inflation happens in the constructor, so bind is ready before setKeyButton writes a
 * text-type button state's label into tvNumber.
 */
package sk.elnenex.arch_android_ui_xml.components.skinnable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.LayoutPinpadButtonBinding
import app.ui.theme.ThemeDefaults
import app.ui.widgets.PinButtonState

class PinPadButton : FrameLayout {

    val bind: LayoutPinpadButtonBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Passing this as the root attaches the inflated views as children of this frame.
        bind = LayoutPinpadButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setColors(colors: ThemeDefaults) {
        with(bind.tvNumber) {
            // Fails while the view is shown
            if (visibility == View.VISIBLE) {
                throw NullPointerException()
            }
        }

        with(bind.ivKeyIcon) {
            // Fails while the view is shown
            if (visibility == View.VISIBLE) {
                throw NullPointerException()
            }
        }
    }

    fun setKeyButton(pinButtonObject: PinButtonState) {
        // Only the PinButtonText case changes the label; any other state leaves tvNumber as it
        // was.
        if (pinButtonObject is PinButtonState.PinButtonText) {
            with(bind.tvNumber) {
                // A null pinButtonText sets null text, which clears the label.
                text = pinButtonObject.pinButtonText?.resolve(context)
            }
        }
    }
}
