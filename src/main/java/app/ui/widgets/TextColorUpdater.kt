/*
 * Function object that colours an AutoSpanTextView from the shared ThemeSet holder, creating the
 * default set if absent. textColor, together with the optional disabled and pressed colours,
 * becomes a state list, and pressedColor becomes the highlight colour.
 */
package app.ui.widgets

import app.colorfilter.ComponentFactoryImpl as DefaultThemeSet
import app.colorfilter.ColorUtils as ThemeHolder
import app.colorfilter.DensityUtils.createColorStateList as textColorStateListOf

public class TextColorUpdater(val view: AutoSpanTextView) : () -> Unit {
    override fun invoke() {
        if (ThemeHolder.theme == null) {
            ThemeHolder.theme = DefaultThemeSet()
        }
        // A null mapping skips both steps; the highlight is still set when textColor is missing.
        view.map(ThemeHolder.theme!!).run {
            this?.textColor?.colorValue?.let { textColor ->
                view.setTextColor(
                        textColorStateListOf(
                                textColor,
                                this.disabledColor?.colorValue,
                                this.pressedColor?.colorValue
                        )
                )
            }
            this?.pressedColor?.colorValue?.let { highlight ->
                view.setHighlightColor(highlight)
            }
        }
    }
}
