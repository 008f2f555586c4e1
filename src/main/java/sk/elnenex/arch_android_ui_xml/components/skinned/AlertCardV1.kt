package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AlertCardView

/**
 * Alert card skinned with darkTheme of the border theme group.
 */
class AlertCardV1 : AlertCardView {
    /**
     * Picks darkTheme from getBorderTheme(); AlertCardV0 picks variantA.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getBorderTheme().darkTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
