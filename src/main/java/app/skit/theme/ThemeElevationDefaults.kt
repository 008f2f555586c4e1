/*
 * Adds nothing to BaseSkinnedView; it only forwards context and attrs to its constructor.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.ui.widgets.BaseSkinnedView

class ThemeElevationDefaults(context: Context, attrs: AttributeSet) : BaseSkinnedView(context, attrs)
