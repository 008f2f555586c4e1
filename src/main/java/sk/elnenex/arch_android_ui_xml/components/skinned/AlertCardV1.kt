package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AlertCardView

/**
 * Alert card skinned with variantB of the border theme group.
 */
class AlertCardV1 : AlertCardView {
    /**
     * Picks variantB from getBorderTheme(); AlertCardV0 picks variantA.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getBorderTheme().variantB
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
