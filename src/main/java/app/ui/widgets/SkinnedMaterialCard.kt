/*
 * Abstract MaterialCardView base themed through ThemeMapper<Any>, whose getDocumentation returns
 * null unless a subclass overrides it.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import app.theme.mapper.ThemeMapper
import com.google.android.material.card.MaterialCardView

abstract class SkinnedMaterialCard protected constructor(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs), ThemeMapper<Any>
{
    open fun getDocumentation(): String? = null

}
