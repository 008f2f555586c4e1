package app.theme

import android.graphics.drawable.GradientDrawable

/**
 * Gradient from a start to an end color with a given orientation.
 *
 */
data class Gradient(
    @JvmField val startColor: Color?,
    @JvmField val endColor: Color?,
    @JvmField val gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
) {
    // The same gradient under the names the line styles give its colours.
    companion object {
        operator fun invoke(colorStart: Color?, colorEnd: Color?) = Gradient(colorStart, colorEnd)
    }
}
