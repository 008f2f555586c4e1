package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.colorfilter.ComponentFactoryImpl as DefaultThemeSet
import app.colorfilter.ColorUtils as ThemeHolder
import app.binder.executePreservingEditMode
import app.colorfilter.applyBackground
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.ui.theme.ViewTheme

/**
 * Only the XML constructor exists; the theme is applied once at inflation.
 */
public abstract class SkinnableView : View, ThemeMapper<ViewTheme> {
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

    /**
     * Paints the background colour and gradient of the theme this view maps to, if any.
     */
    fun applyTheme(theme: ThemeSet) {
        map(theme)?.let { applyBackground(it.backgroundColor?.colorValue, gradient = it.gradient) }
    }

    fun getDocumentation(): String? {
        return null
    }

    // Leaves name their theme as resolveViewTheme or resolveTheme; map reads it through them.
    override fun map(themeSet: ThemeSet): ViewTheme? = resolveViewTheme(themeSet)

    open fun resolveViewTheme(skitComponentThemes: ThemeSet): ViewTheme? = resolveTheme(skitComponentThemes) as? ViewTheme

    open fun resolveTheme(skitComponentThemes: ThemeSet): Any? = null

    companion object {
        // The binding step of InstanceInitTask: this view has no layout of its own to bind.
        @JvmStatic
        fun getBindingOf(view: SkinnableView) {}
    }
}
