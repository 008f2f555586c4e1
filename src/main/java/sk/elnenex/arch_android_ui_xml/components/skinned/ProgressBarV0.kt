package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.LoadingView

/**
 * Loading view skinned with tertiary of the pager theme group.
 */
class ProgressBarV0 : LoadingView {
    /**
     * V0 takes tertiary; ProgressBarV1 takes variantB from the same group.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getPagerThemes().tertiary
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
