package app.ui.theme

import app.theme.Color

/**
 * Color tokens for alert card variants.
 *
 */
data class AlertCardsTheme(
    val bottomCircleColor: Color?,
    val topCircleColor: Color?,
    val backgroundColor: Color?,
    val textColor: Color?,
    val iconColor: Color?
)
