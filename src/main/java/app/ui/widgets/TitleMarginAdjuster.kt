/*
 * When the boolean at typed-array index 0 is true, pushes the toolbar label below the status bar
 * by setting its top margin.
 */
package app.ui.widgets

import android.content.res.TypedArray
import android.view.ViewGroup
import androidx.core.view.updateMarginsRelative
import app.binder.getStatusBarHeight
import sk.it.overpass.R

class TitleMarginAdjuster(private val owner: SkinnableToolbar) : (TypedArray) -> Unit
{
    override fun invoke(array: TypedArray)
    {
        if (array.getBoolean(0, false))
        {
            with(SkinnableToolbar.getBinding(owner).label.layoutParams)
            {
                if (this is ViewGroup.MarginLayoutParams)
                {
                    // For example, a 16px dimension and a 24px status bar give a 40px top margin;
                    // the start, end and bottom margins keep their values.
                    val topMargin = owner.resources.getDimensionPixelSize(R.dimen.skinnable_main_toolbar_margin_top) + owner.context.getStatusBarHeight()
                    this.updateMarginsRelative(this.marginStart, topMargin, this.marginEnd, this.bottomMargin)
                }
            }
        }

    }
}
