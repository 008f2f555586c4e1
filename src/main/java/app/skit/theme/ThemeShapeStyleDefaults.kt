/*
 * Adds nothing to SkinnedMaterialCard; it only forwards the context and attrs to its constructor.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.ui.widgets.SkinnedMaterialCard

class ThemeShapeStyleDefaults(context: Context, attrs: AttributeSet) : SkinnedMaterialCard(context, attrs)
