/*
 * Adds nothing to BaseBindingLayout; it only forwards the context and attrs to its constructor.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.ui.widgets.BaseBindingLayout

class ThemeTypographyLabelDefaults(context: Context, attrs: AttributeSet) : BaseBindingLayout(context, attrs)
