package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableChip

/**
 * Chip skinned with variantB of the card theme group.
 */
class SquaredChipV0 : SkinnableChip {
    /**
     * The chip takes variantB from getCardThemes().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getCardThemes().variantB
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
