/*
 * Adds nothing to LegacyPinEntryLayout; it only forwards the context and attrs to its constructor.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.ui.widgets.LegacyPinEntryLayout

class ThemeShapeMediumDefaults(context: Context, attrs: AttributeSet) : LegacyPinEntryLayout(context, attrs)
