/*
 * Each constructor calls applyTheme right after DotsIndicator's own, so the colours are set once
 * per instance. Subclasses supply map, which picks a ViewPagerIndicatorViewTheme out of the shared
 * theme set. Of the three blocks, only the last, the theme step, does anything.
 */
package app.ui.widgets.indicator

import android.content.Context
import android.util.AttributeSet
import app.colorfilter.ComponentFactoryImpl as DefaultThemeSet
import app.colorfilter.ColorUtils as ThemeHolder
import app.binder.executePreservingEditMode
import app.theme.mapper.ThemeMapper
import app.ui.theme.ViewPagerIndicatorViewTheme
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Dots indicator of a pager whose dot colours come from the theme the subclass maps to; the theme
 * is applied once at inflation.
 */
abstract class PagerIndicatorView : DotsIndicator, ThemeMapper<ViewPagerIndicatorViewTheme> {
    constructor(context: Context) : super(context) {
        applyTheme()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyTheme()
    }

    private fun applyTheme() {
        executePreservingEditMode(
                {  },
                {  },
                {
                    // The first view to get here creates and stores the default set, which later
                    // views reuse, so the !! below finds a value.
                    if (ThemeHolder.theme == null) {
                        ThemeHolder.theme = DefaultThemeSet()
                    }
                    map(ThemeHolder.theme!!)?.let { theme ->
                        theme.dotsColor?.colorValue?.let { setDotsColor(it) }
                        theme.selectedColor?.colorValue?.let { setSelectedDotColor(it) }
                    }
                }
        )
    }
}
