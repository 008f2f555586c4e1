/*
 * Groups five nullable colors and two nullable text styles for main toolbars.
 */
package app.ui.theme

import app.theme.Color2
import app.theme.TextStyle

/**
 * Every field may be null, so readers must handle an absent value.
 */
data class MainToolbarsTheme(
    val textColor: Color2?,
    val iconColor: Color2?,
    val backgroundColor: Color2?,
    val actionButtonColor: Color2?,
    val actionButtonDisabledColor: Color2?,

    val actionButtonTextStyle: TextStyle?,
    val titleTextStyle: TextStyle?
)
