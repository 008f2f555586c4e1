/*
 * Adds nothing to SkinnableCardBase; it only forwards context and attrs to its constructor.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.ui.widgets.SkinnableCardBase

class ThemeIconDefaults(context: Context, attrs: AttributeSet) : SkinnableCardBase(context, attrs)
