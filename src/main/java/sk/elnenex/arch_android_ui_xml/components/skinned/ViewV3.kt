/*
 * Skinnable view that resolves its theme by taking the view themes of the given theme set and
 * returning their divider theme.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableView

class ViewV3(context: Context, attrs: AttributeSet) : SkinnableView(context, attrs) {
  override fun resolveTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.getViewThemes().getDividerTheme()
}
