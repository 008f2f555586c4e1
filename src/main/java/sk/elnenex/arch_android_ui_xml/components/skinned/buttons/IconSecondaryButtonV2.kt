/*
 * Skinned button that resolves its theme from the text style set's icon-secondary V2 theme; its
 * only constructor needs a context and a non-null attribute set.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned.buttons

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedButton

class IconSecondaryButtonV2 : SkinnedButton {
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun resolveTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.getTextStyleSet().getIconSecondaryButtonV2Theme()
}
