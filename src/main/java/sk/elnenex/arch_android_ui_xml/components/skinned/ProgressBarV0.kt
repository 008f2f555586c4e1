package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.LoadingView

/**
 * Loading view skinned with variantC of the pager theme group.
 */
class ProgressBarV0 : LoadingView {
    /**
     * V0 takes variantC; ProgressBarV1 takes variantB from the same group.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getPagerThemes().variantC
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
