/*
 * A ConstraintLayout whose only themed property is its background color, read through
 * map(ColorUtils.factory) inside the binder step of executePreservingEditMode.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binder.executePreservingEditMode
import app.colorfilter.ColorUtils
import app.colorfilter.applyBackground
import app.theme.mapper.ThemeMapper
import app.ui.theme.ConstraintsTheme

abstract class SkinnedLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<ConstraintsTheme> {

	init {
		// Only the binder step does work, and it paints a background only when the theme maps and
		// has a background color.
		executePreservingEditMode(
			{},
			setup = {},
			binder = { map(ColorUtils.factory)?.backgroundColor?.colorValue?.let { applyBackground(it, root = this) } }
		)
	}
}
