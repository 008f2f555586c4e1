package app.ui.widgets

import app.theme.mapper.ThemeMapper
import com.google.android.material.card.MaterialCardView

/**
 * Card base class with no documentation text.
 */
abstract class SkinnedMaterialCard protected constructor() : MaterialCardView(null, null), ThemeMapper<Any>
{
    open fun getDocumentation(): String? = null

}
