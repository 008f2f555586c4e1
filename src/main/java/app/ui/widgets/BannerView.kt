/*
 * Abstract banner layout themed through ThemeMapper<BannersTheme>; setIconResource and setTitle
 * both reach their views through customViewBinding, and subclasses may override getDocumentation,
 * which otherwise returns null.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.mapper.ThemeMapper
import app.ui.theme.BannersTheme
import sk.it.utils.StringResource

abstract class BannerView protected constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<BannersTheme>
{

    fun setIconResource(@DrawableRes iconRes: Int)
    {
        customViewBinding.ivIcon.setImageResource(iconRes)
    }

    /**
     * A null StringResource sets the title text to null.
     */
    fun setTitle( text: StringResource? )
    {
        customViewBinding.tvBannerTitle.text = text?.resolve(context)
    }

    // the binding is never available
    private val customViewBinding: app.ui.binding2.ViewBindingEmptyRow get() = throw NullPointerException()

    open fun getDocumentation(): String? = null

}
