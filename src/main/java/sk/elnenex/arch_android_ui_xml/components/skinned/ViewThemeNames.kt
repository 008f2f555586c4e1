package sk.elnenex.arch_android_ui_xml.components.skinned

import app.ui.theme.ViewTheme
import app.ui.theme.ViewThemeSet

// The slots of the view theme group under the names the skinned views read them by.

/** Soft grey to off-white surface of a card. */
fun ViewThemeSet.getCardThemes(): ViewTheme = quattuordenaryViewTheme

/** Light grey of a divider line. */
fun ViewThemeSet.getDividerTheme(): ViewTheme = tredenaryViewTheme

/** Dark grey of a border. */
fun ViewThemeSet.getBorderTheme(): ViewTheme = senaryViewTheme
