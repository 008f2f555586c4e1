/*
 * Adds nothing to BaseConstraintLayout; it only forwards the context and attrs to its constructor.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.ui.widgets.BaseConstraintLayout

class ThemeStateLayerDefaults(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs)
