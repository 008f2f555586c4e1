package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AlertCardView

/**
 * Alert card skinned with lightTheme of the border theme group.
 */
class AlertCardV0 : AlertCardView {
    /**
     * Picks lightTheme from getBorderTheme(); AlertCardV1 picks variantB.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getBorderTheme().lightTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
