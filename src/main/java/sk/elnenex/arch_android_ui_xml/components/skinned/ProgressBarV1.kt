package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.LoadingView

/**
 * Loading view skinned with variantB of the pager theme group.
 */
class ProgressBarV1 : LoadingView {
    /**
     * V1 takes variantB; ProgressBarV0 takes variantC from the same group.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getPagerThemes().variantB
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
