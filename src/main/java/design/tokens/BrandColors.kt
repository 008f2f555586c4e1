/*
 * Holds a fixed set of named Color2 brand colors. Each one is built by passing a hex string and
 * ColorMode.NORMAL to ColorUtils.modifyColor and pairing the result with a name. ColorTheme takes
 * its mode from its constructor, but every value here always uses NORMAL. Because this is a Kotlin
 * object, these values exist as a single instance, created when the object is first accessed.
 */
package design.tokens

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import app.theme.Color2

/**
 * Initializers run top to bottom on the first access, so the first use of any one member pays for
 * every modifyColor call in the block. Several entries share an input string: textDark, blackLight
 * and brandIcon; primaryGreen and brandGreen; greyLight and secondaryText; greyDark and
 * textSecondary.
 */
object BrandColors {
    val primaryGreen =
        Color2(
            ColorUtils
                .modifyColor("#007030", ColorMode.NORMAL), "primaryGreen"
        )
    val secondaryGreen =
        Color2(
            ColorUtils
                .modifyColor("#078814", ColorMode.NORMAL), "secondaryGreen"
        )
    val textWhite =
        Color2(
            ColorUtils
                .modifyColor("#ffffff", ColorMode.NORMAL), "textWhite"
        )
    val textDark =
        Color2(
            ColorUtils
                .modifyColor("#0B0C0C", ColorMode.NORMAL), "textDark"
        )
    val black =
        Color2(
            ColorUtils
                .modifyColor("#000000", ColorMode.NORMAL), "black"
        )
    val blackLight =
        Color2(
            ColorUtils
                .modifyColor("#0B0C0C", ColorMode.NORMAL), "blackLight"
        )

    // Resolved but not kept.
    init {
        ColorUtils
            .modifyColor("#FFFFFF", ColorMode.NORMAL)
    }

    val grey =
        Color2(
            ColorUtils
                .modifyColor("#DEE0E2", ColorMode.NORMAL), "grey"
        )
    val greyDark =
        Color2(
            ColorUtils
                .modifyColor("#949494", ColorMode.NORMAL), "greyDark"
        )
    val greyLight =
        Color2(
            ColorUtils
                .modifyColor("#626A6E", ColorMode.NORMAL), "greyLight"
        )
    val orange =
        Color2(
            ColorUtils
                .modifyColor("#D96D00", ColorMode.NORMAL), "orange"
        )
    val red =
        Color2(
            ColorUtils
                .modifyColor("#D0190F", ColorMode.NORMAL), "red"
        )
    val yellow =
        Color2(
            ColorUtils
                .modifyColor("#FEDF12", ColorMode.NORMAL), "yellow"
        )
    val blue =
        Color2(
            ColorUtils
                .modifyColor("#0065B3", ColorMode.NORMAL), "blue"
        )
    /**
     * The last four entries repeat inputs from above under different names. Each pair resolves
     * from identical arguments, but every constructor call creates its own Color2 instance, so
     * editing one string leaves its twin unchanged.
     */
    val brandGreen = Color2(ColorUtils.modifyColor("#007030", ColorMode.NORMAL), "brandGreen")
    val brandIcon = Color2(ColorUtils.modifyColor("#0B0C0C", ColorMode.NORMAL), "brandIcon")
    val secondaryText = Color2(ColorUtils.modifyColor("#626A6E", ColorMode.NORMAL), "secondaryText")
    val textSecondary = Color2(ColorUtils.modifyColor("#949494", ColorMode.NORMAL), "textSecondary")
}
