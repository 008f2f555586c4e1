/*
 * Adds nothing to SkinnableSwitchBase; it only forwards the context and attrs to its constructor.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.ui.widgets.SkinnableSwitchBase

class ThemeTypographyTitleDefaults(context: Context, attrs: AttributeSet) : SkinnableSwitchBase(context, attrs)
