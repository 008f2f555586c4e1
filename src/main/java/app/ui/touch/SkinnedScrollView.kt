/*
 * A ScrollView that fills its viewport and styles itself once, at construction, from a theme. The
 * shared component factory in ColorUtils is created if absent. The view's ScrollViewTheme then
 * sets scrollbar fading and the background colour. Subclasses must also implement ScrollViewV0, or
 * the cast in init throws.
 */
package app.ui.touch

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import app.colorfilter.ColorUtils
import app.colorfilter.ComponentFactoryImpl
import app.colorfilter.DensityUtils
import app.theme.Color
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.ui.theme.ScrollViewTheme
import sk.elnenex.arch_android_ui_xml.components.skinned.ScrollViewV0

abstract class SkinnedScrollView(
    context: Context,
    attributeSet: AttributeSet
) : ScrollView(context, attributeSet), ThemeMapper<ScrollViewTheme> {
    open val documentation: String? = null

    init {
        isFillViewport = true

        // The factory is a shared static that is set only when null, so later views reuse the
        // instance the first one created.
        if (ColorUtils.factory == null) {
            ColorUtils.factory = ComponentFactoryImpl()
        }
        val theme = ColorUtils.factory!!

        ((this as ScrollViewV0).component(theme) as ScrollViewTheme?)?.let {
            // Scrollbars fade unless the theme says otherwise, and a missing hideScrollbars
            // setting counts as true.
            isScrollbarFadingEnabled = it.hideScrollbars?.hideScrollbars ?: true
            DensityUtils.applyBackgroundColor(this, it.backgroundColor?.color, background, this, null, null, null)
        }
    }
}

// The theme this view maps to, under the name the init block reads it by.
private fun ScrollViewV0.component(theme: ThemeSet) = map(theme)

private val Color.color: Int? get() = colorValue
