/*
 * Applies a SkinnedButton's XML attributes once invoked: it reads the title, start and end icons
 * and size from the SkinnableButton styleable, then puts a touch listener on the binding root.
 * Because it is a () -> Unit, nothing happens until the caller invokes it.
 */
package app.ui.widgets

import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.design.kit.R
import app.colorfilter.applyStyledAttributes
import app.ui.touch.TouchListenerGroup as ButtonTouchListener
import sk.it.utils.StringResource

class ButtonSetup(val view: SkinnedButton, val attributes: AttributeSet) : () -> Unit {
    override fun invoke() {
        applyStyledAttributes(attributes, view.context, R.styleable.SkinnableButton) {
            with(it) {
                // Resource ids default to 0, so only a positive id sets the title; a missing
                // attribute leaves the current title unchanged.
                getResourceId(3, 0).let {
                    if (it > 0) view.setButtonTitle(StringResource.StringIdResource(it))
                }
                getResourceId(2, 0).let {
                    if (it > 0) {
                        // If the drawable lookup fails, the start icon is cleared and the stack
                        // trace is logged, so inflation does not stop.
                        try {
                            view.setStartIcon(ContextCompat.getDrawable(view.context, it))
                        } catch (e: Exception) {
                            view.setStartIcon(null)
                            e.printStackTrace()
                        }
                    }
                }
                getResourceId(0, 0).let {
                    if (it > 0) {
                        try {
                            view.setEndIcon(ContextCompat.getDrawable(view.context, it))
                        } catch (e: Exception) {
                            view.setEndIcon(null)
                            e.printStackTrace()
                        }
                    }
                }
                // The size defaults to LARGE's xmlValue. A positive value that matches no
                // ButtonSize also ends up as LARGE, while a value of 0 or less skips applySizes
                // altogether.
                getInt(
                    1,
                    SkinnedButton.ButtonSize.LARGE.xmlValue
                ).let {
                    if (it > 0) {
                        SkinnedButton.applySizes(view, SkinnedButton.ButtonSize.values().find { size ->
                            size.xmlValue == it
                        } ?: SkinnedButton.ButtonSize.LARGE)
                    }
                }
            }
        }

        // This runs after the attribute block whether or not any attribute was present. The
        // listener goes on the binding root, not on the button view itself.
        view.viewBinding.root.setOnTouchListener(ButtonTouchListener(view))
    }
}
