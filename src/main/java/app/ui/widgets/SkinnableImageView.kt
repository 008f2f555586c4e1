/*
 * AppCompatImageView base that tints its image and background and overlays a gradient, using the
 * ImageTheme that mapTheme picks from the shared ThemeSet holder. Construction, through
 * executePreservingEditMode's third block, and each new image resource both create the default set
 * if absent and run applyImageTheme. imageResId stores the last resource, so a repeated id is
 * neither reloaded nor themed again.
 */
package app.ui.widgets

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import app.colorfilter.ComponentFactoryImpl as DefaultThemeSet
import app.colorfilter.ColorUtils as ThemeHolder
import app.colorfilter.addGradientOnBitmap
import app.binder.executePreservingEditMode
import app.colorfilter.colorStateListOf
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.ui.theme.ImageTheme

public abstract class SkinnableImageView : AppCompatImageView, ThemeMapper<ImageTheme> {
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        executePreservingEditMode(
            {  },
            {  },
            {
                if (ThemeHolder.theme == null) {
                    ThemeHolder.theme = DefaultThemeSet()
                }
                applyImageTheme(ThemeHolder.theme!!)
            }
        )
    }

    /**
     * Null until the first setImageResource call; JvmField exposes it to Java as a plain field.
     */
    @JvmField
    public var imageResId: Int? = null

    public fun applyImageTheme(theme: ThemeSet) {
        mapTheme(theme)?.let { imageTheme ->
            imageTheme.tintColor?.colorValue?.let {
                imageTintList = colorStateListOf(it)
                background?.setTintList(colorStateListOf(it))
            }
            // The current drawable is copied into a bitmap, blended with the gradient and set back
            // as a BitmapDrawable; with no drawable nothing changes.
            imageTheme.gradient?.let { gradient ->
                drawable?.let { currentDrawable ->
                    val bitmap = currentDrawable.toBitmap()
                    setImageDrawable(
                            BitmapDrawable(
                                resources,
                                bitmap.addGradientOnBitmap(gradient)
                            )
                    )
                }
            }
        }
    }

    override fun setImageResource(resId: Int) {
        // Example: calling setImageResource(5) twice loads and themes on the first call; the
        // second sees imageResId == 5 and is skipped.
        if ((imageResId == null) || (imageResId!! != resId)) {
            imageResId = resId
            super.setImageResource(resId)
            if (ThemeHolder.theme == null) {
                ThemeHolder.theme = DefaultThemeSet()
            }
            applyImageTheme(ThemeHolder.theme!!)
        }
    }

    open fun getDocumentation(): String? {
        return null
    }
}
