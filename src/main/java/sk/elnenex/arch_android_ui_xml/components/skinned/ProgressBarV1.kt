package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.LoadingView

/**
 * Loading view skinned with secondary of the pager theme group.
 */
class ProgressBarV1 : LoadingView {
    /**
     * V1 takes secondary; ProgressBarV0 takes variantC from the same group.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getPagerThemes().secondary
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
