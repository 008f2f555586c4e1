/*
 * A RecyclerView whose only themed property is its background color, read through
 * map(ColorUtils.factory) inside the binder step of executePreservingEditMode.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.binder.executePreservingEditMode
import app.colorfilter.ColorUtils
import app.colorfilter.applyBackground
import app.theme.mapper.ThemeMapper
import app.ui.theme.RecyclerViewTheme

abstract class SkinnedList(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs), ThemeMapper<RecyclerViewTheme> {

	init {
		// The first lambda and setup are empty, and the binder paints a background only when the
		// mapped theme has a color.
		executePreservingEditMode(
			{},
			setup = {},
			binder = { map(ColorUtils.factory)?.backgroundColor?.colorValue?.let { applyBackground(it, root = this) } },
		)
	}
}
