/*
 * Adds nothing to PinEntryLayout; it only forwards context and attrs to its constructor.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.ui.widgets.PinEntryLayout

class ThemeShapeSmallDefaults(context: Context, attrs: AttributeSet) : PinEntryLayout(context, attrs)
