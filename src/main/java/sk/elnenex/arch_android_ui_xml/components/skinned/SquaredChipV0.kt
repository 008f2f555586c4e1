package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableChip

/**
 * Chip skinned with secondary of the card theme group.
 */
class SquaredChipV0 : SkinnableChip {
    /**
     * The chip takes secondary from getCardThemes().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getCardThemes().secondary
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
