/*
 * Holds two shared named colours, each built once on first access by passing a hex string through
 * ColorUtils.modifyColor in normal mode.
 */
package app.style

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import app.theme.Color2

object Palette {
    val darkBlue: Color2? = Color2(
        colorValue = ColorUtils.modifyColor("#072C66", ColorMode.NORMAL),
        colorDisplayName = "dark blue"
    )

    val darkGrey = Color2(
        colorValue = ColorUtils.modifyColor("#c4c4c4", ColorMode.NORMAL),
        colorDisplayName = "dark grey"
    )
}
