/*
 * Skinned button that overrides map instead of resolveTheme, returning the cardTheme property of
 * the theme set's text style set.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned.buttons

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedButton

class TextButtonBasic : SkinnedButton {
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyleSet().cardTheme
}
