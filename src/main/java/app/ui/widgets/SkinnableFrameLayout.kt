package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.colorfilter.ComponentFactoryImpl as DefaultThemeSet
import app.colorfilter.ColorUtils as ThemeHolder
import app.binder.executePreservingEditMode
import app.theme.mapper.ThemeMapper
import app.ui.theme.FrameTheme

/**
 * Only the XML constructor exists, so this layout cannot be created from code with just a Context.
 */
public abstract class SkinnableFrameLayout : FrameLayout, ThemeMapper<FrameTheme> {
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Both the empty first blocks show there is no layout or attributes; only the theme step
        // runs.
        executePreservingEditMode(
                {  },
                {  },
                {
                    if (ThemeHolder.theme == null) {
                        ThemeHolder.theme = DefaultThemeSet()
                    }
                    applyTheme(ThemeHolder.theme!!)
                }
        )
    }

    override fun getDocumentation(): String? {
        return null
    }
}
