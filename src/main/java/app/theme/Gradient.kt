package app.theme

import android.graphics.drawable.GradientDrawable

/**
 * Gradient from a start to an end color with a given orientation.
 *
 */
data class Gradient(
    val startColor: Color?,
    val endColor: Color?,
    val gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
)
