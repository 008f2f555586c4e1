/*
 * Thin Kotlin entry points over DensityUtils for gradients, tinting, color state lists, dp
 * conversion, alpha, styled attributes and backgrounds. Each function forwards its arguments,
 * filling in defaults, and keeps no state of its own. The attribute readers all go through
 * withStyledAttributes.
 */
package app.colorfilter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import app.theme.Gradient

// The Kotlin extensions whose Java statics DensityUtils holds, under the names their callers use.

fun Bitmap.addGradientOnBitmap(gradient: Gradient): Bitmap =
    DensityUtils.addGradientOnBitmap(this, gradient.startColor?.colorValue, gradient.endColor?.colorValue, gradient.gradientOrientation)

fun Drawable?.applyFilter(color: Int): Drawable? = DensityUtils.tintDrawable(this, color)

/**
 * disabledColor and pressedColor stay null unless given, so colorStateListOf(c) and tintList(c)
 * make the same DensityUtils call.
 */
fun colorStateListOf(color: Int, disabledColor: Int? = null, pressedColor: Int? = null): ColorStateList =
    DensityUtils.createColorStateList(color, disabledColor, pressedColor)

fun tintList(color: Int): ColorStateList = DensityUtils.createColorStateList(color, null, null)

val Int.dp: Int get() = DensityUtils.dpToPx(this)

fun Int?.adjustAlpha(alpha: Float): Int? = DensityUtils.applyAlpha(this, alpha)

/**
 * Each pair in borders is spread as a separate vararg argument of tintLayerDrawable, so an empty
 * array passes none.
 */
fun drawableWithBorders(context: Context, @DrawableRes background: Int, borders: Array<Pair<Int, Int?>>): LayerDrawable? =
    DensityUtils.tintLayerDrawable(context, background, *borders)

/**
 * defStyleAttr and defStyleRes default to 0. The readers below and applyStyledAttributes pass only
 * attrs and block, so they always take these defaults.
 */
fun AttributeSet?.withStyledAttributes(
    context: Context,
    @StyleableRes attrs: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: (TypedArray) -> Unit
) = DensityUtils.`withStyledAttributes$default`(this, context, attrs, defStyleAttr, defStyleRes, block, 0)

fun AttributeSet?.processAttributes(context: Context, @StyleableRes attrs: IntArray, block: (TypedArray) -> Unit) =
    withStyledAttributes(context, attrs, block = block)

fun AttributeSet?.readStyledAttributes(context: Context, @StyleableRes attrs: IntArray, block: (TypedArray) -> Unit) =
    withStyledAttributes(context, attrs, block = block)

fun AttributeSet?.useT(context: Context, @StyleableRes attrs: IntArray, block: (TypedArray) -> Unit) =
    withStyledAttributes(context, attrs, block = block)

fun applyStyledAttributes(attributes: AttributeSet?, context: Context, @StyleableRes attrs: IntArray, block: (TypedArray) -> Unit) =
    attributes.withStyledAttributes(context, attrs, block = block)

/**
 * drawable defaults to the view's current background and root to the view itself. A call with only
 * a color therefore passes both the existing background and this view.
 */
fun View.applyBackground(color: Int?, drawable: Drawable? = background, root: View = this, gradient: Gradient? = null) =
    DensityUtils.applyBackgroundStyle(this, color, drawable, root, gradient)


fun Int?.toGreyscale(): Int? = DensityUtils.toGrayscale(this)

fun Int?.invert(): Int? = DensityUtils.invertColor(this)
