/*
 * Span that colours the text it covers with the text colour of the shared theme factory's
 * AxisStyles model. Each draw first installs a ComponentFactoryImpl when no factory is set. If the
 * factory is not a StyleFactory, or any link in the style chain is null, the paint keeps its
 * current colour.
 */
package app.theme.span

import android.content.Context
import android.text.TextPaint
import android.text.style.CharacterStyle
import app.colorfilter.ColorUtils as AxisTheme
import app.colorfilter.ComponentFactoryImpl
import app.style.AxisStyles
import app.style.StyleFactory

class ThemeColorSpan(context: Context) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        // Fall back to the default component themes when none were set yet
        if (AxisTheme.themeFactory == null) {
            AxisTheme.themeFactory = ComponentFactoryImpl()
        }
        val themes = AxisTheme.themeFactory!!
        val color = ((themes as? StyleFactory)?.axisStyles as? AxisStyles)?.model?.textColor?.colorValue
        if (color != null) {
            tp.color = color.toInt()
        }
    }
}
