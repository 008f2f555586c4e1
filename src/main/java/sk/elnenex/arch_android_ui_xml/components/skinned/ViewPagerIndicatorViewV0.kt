package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.indicator.PagerIndicatorView

/**
 * Pager indicator skinned with variantA of the indicator view theme group.
 */
class ViewPagerIndicatorViewV0 : PagerIndicatorView {
    /**
     * Reads getIndicatorViewThemes(), which is separate from the getIndicatorThemes() group the
     * layouts use.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorViewThemes().variantA
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
