/*
 * Adds nothing to CardLayout; it only forwards context and attrs to its constructor.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.ui.widgets.CardLayout

class ThemeMotionStyleDefaults(context: Context, attrs: AttributeSet) : CardLayout(context, attrs)
