package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.indicator.PagerIndicatorView

/**
 * Pager indicator skinned with viewPagerIndicatorTheme of the indicator view theme group.
 */
class ViewPagerIndicatorViewV0 : PagerIndicatorView {
    /**
     * Reads getIndicatorViewThemes(), which is separate from the getIndicatorThemes() group the
     * layouts use.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorViewThemes().viewPagerIndicatorTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
