package app.ui.theme

import app.theme.Color2

/**
 * Data class defining the visual theme (colors) for popups.
 *
 * @property backgroundColor The main background color of the popup container.
 * @property foregroundColor The primary text and foreground color.
 * @property iconColor The color applied to main icons.
 * @property buttonBackgroundColor The background color of the action button.
 * @property buttonIconTintColor The color applied to the icon inside the action button.
 * @property closeIconTintColor The color applied to the close (X) icon.
 */
data class PopupsTheme(
    val backgroundColor: Color2?,
    val foregroundColor: Color2?,
    val iconColor: Color2?,
    val buttonBackgroundColor: Color2?,
    val buttonIconTintColor: Color2?,
    val closeIconTintColor: Color2?
)
