/*
 * Holds shared theme state in volatile fields and maps colour strings to ARGB ints under a
 * ColorMode. The alias properties all read and write the same factory or colorCache field, so a
 * write through one alias is seen through every other alias and through the getters.
 */
package app.colorfilter

import android.graphics.Color
import app.theme.ThemeSet
import design.tokens.ColorTheme
import design.tokens.ColorTokens
import design.tokens.TextStyleTheme
import design.tokens.TextStyleTokens
import kotlin.random.Random

internal object ColorUtils {

    /**
     * Null until assigned; the four ThemeSet aliases below read and write this field.
     */
    @Volatile
    @JvmField
    var factory: ThemeSet? = null

    @Volatile
    @JvmField
    var colorCache: ColorTokens = ColorTheme(ColorMode.NORMAL)

    @Volatile
    @JvmField
    var filterCache: TextStyleTokens = TextStyleTheme()

    val instance: ColorUtils get() = this
    var theme: ThemeSet? by this::factory
    var themes: ThemeSet? by this::factory
    var themeSet: ThemeSet? by this::factory
    var themeFactory: ThemeSet? by this::factory
    var themeProvider: ColorTokens by this::colorCache
    var colors: ColorTokens by this::colorCache
    var cachedColorTheme: ColorTokens by this::colorCache
    var themeCache: ColorTokens by this::colorCache

    fun getColorCache(): ColorTokens {
        if (colorCache == null) colorCache = ColorTheme(ColorMode.NORMAL)
        return colorCache
    }

    fun getFilterCache(): TextStyleTokens {
        if (filterCache == null) filterCache = TextStyleTheme()
        return filterCache
    }

    /**
     * Any exception thrown while parsing the colour is caught, and a fixed fallback colour string
     * is parsed instead, so a bad input never throws out of this method.
     */
    fun modifyColor(colour: String?, colorModification: ColorMode): Int? {
        val color = try {
            Color.parseColor(colour)
        } catch (ex: Exception) {
            Color.parseColor("#00000000")
        }
        return when (colorModification) {
            ColorMode.NORMAL -> color
            ColorMode.GREYSCALE -> color.toGreyscale()
            ColorMode.INVERTED -> color.invert()
            ColorMode.NIGHT_MODE -> {
                // If the inverted value is null, this mode yields null; otherwise very dark
                // results are lightened below.
                color.toGreyscale().invert()?.let {
                    var foregroundColor = it
                    // Very dark colours are blended 20% towards white
                    if (androidx.core.graphics.ColorUtils.calculateLuminance(foregroundColor) < 0.1) {
                        // Each channel becomes 80% of itself plus 20% of 255, truncated, so pure
                        // black (0,0,0) with alpha 255 becomes (51,51,51) with alpha 255.
                        foregroundColor = Color.argb(
                            (0.8f * Color.alpha(foregroundColor) + 0.2f * Color.alpha(Color.WHITE)).toInt(),
                            (0.8f * Color.red(foregroundColor) + 0.2f * Color.red(Color.WHITE)).toInt(),
                            (0.8f * Color.green(foregroundColor) + 0.2f * Color.green(Color.WHITE)).toInt(),
                            (0.8f * Color.blue(foregroundColor) + 0.2f * Color.blue(Color.WHITE)).toInt()
                        )
                    }
                    foregroundColor
                }
            }
            // nextInt(256) excludes 256, so each channel is 0 to 255, and every call gives a new
            // colour.
            ColorMode.DISCO -> Color.argb(
                255,
                Random.nextInt(256),
                Random.nextInt(256),
                Random.nextInt(256)
            )
        }
    }
}
