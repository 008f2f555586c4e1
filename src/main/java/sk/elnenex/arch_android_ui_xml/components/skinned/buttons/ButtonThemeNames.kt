package sk.elnenex.arch_android_ui_xml.components.skinned.buttons

import app.ui.theme.ButtonsTheme2
import app.ui.theme.ComponentThemesProvider

// The button themes of the text style set under the names the skinned buttons read them by.

/** Green title on the light surface, the reverse of the basic primary button. */
fun ComponentThemesProvider.getPrimaryButtonContrastTheme(): ButtonsTheme2 = dialogTheme

/** Pink title, outline and surface. */
fun ComponentThemesProvider.getPrimaryButtonWarningTheme(): ButtonsTheme2 = listTheme

/** Icon only, outlined on the light surface. */
fun ComponentThemesProvider.getIconSecondaryButtonV2Theme(): ButtonsTheme2 = chipTheme
