package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableToolbar

/**
 * Toolbar skinned with the tertiary text style of the image theme group.
 */
class MainToolbarV0 : SkinnableToolbar {
    /**
     * The toolbar reads getImageThemes(), not a toolbar-specific group.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getImageThemes().tertiaryTextStyle
    /**
     * Context-only constructor lets the toolbar be built in code without attributes.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
