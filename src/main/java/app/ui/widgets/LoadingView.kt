/*
 * Shows a progress indicator with an optional message, inflating ViewBindingProgress into this
 * view on first use. Construction runs executePreservingEditMode, which can read the message from
 * XML attributes and apply the theme. applyTheme maps a ThemeSet through map, which delegates to
 * resolveProgressBarTheme, and colors the spinner, the text and the background.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binder.executePreservingEditMode
import app.binder.hide
import app.colorfilter.ColorUtils
import app.colorfilter.SkinResources
import app.colorfilter.applyBackground
import app.colorfilter.tintList
import app.colorfilter.withStyledAttributes
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.ui.binding2.ViewBindingProgress
import app.ui.theme.ProgressBarTheme
import sk.it.utils.StringResource

abstract class LoadingView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<ProgressBarTheme> {

	/**
	 * The binding is lazy, so the first read of customViewBinding inflates the layout and attaches
	 * it to this view.
	 */
	private val binding = lazy { ViewBindingProgress.inflate(LayoutInflater.from(context), this, true) }

	private val customViewBinding get() = binding.value

	init {
		executePreservingEditMode(
			{ applyTheme(ColorUtils.factory) },
			setup = {
				attrs.withStyledAttributes(context, SkinResources.styleable) {
					// first attribute of the styleable: the message text
					val idRes = it.getResourceId(0, 0)
					// Index 0 of the styleable is read as a resource id, and only a positive id
					// sets the text, so a missing attribute (default 0) leaves the message unset.
					if (idRes > 0) setText(StringResource.StringIdResource(idRes))
				}
			},
			binder = { applyTheme(ColorUtils.factory) },
		)
	}

	fun applyTheme(theme: ThemeSet?) {
		map(theme)?.let { mapped ->
			mapped.indeterminateTint?.colorValue?.let {
				customViewBinding.pbLoading.indeterminateTintList = tintList(it)
			}
			(mapped.textColor?.colorValue ?: mapped.indeterminateTint?.colorValue)?.let {
				customViewBinding.tvLoadingMessage.setTextColor(it)
			}
			mapped.backgroundColor?.colorValue?.let { bg ->
				customViewBinding.root.apply {
					// A clickable root consumes touches, so views behind the loading overlay do
					// not receive them.
					this.isEnabled = true
					this.isClickable = true
				}.applyBackground(bg, root = customViewBinding.root)
			}
		}
	}

	fun setText(text: StringResource?) {
		val actualText = text?.resolve(context)
		customViewBinding.tvLoadingMessage.text = actualText
		// A null or blank message hides the text view, so an empty string shows only the spinner.
		customViewBinding.tvLoadingMessage.hide(actualText.isNullOrBlank())
	}

	// Leaves name their theme as resolveProgressBarTheme; map reads it through it.
	override fun map(themeSet: ThemeSet): ProgressBarTheme? = resolveProgressBarTheme(themeSet)

	/**
	 * The default returns null, so map yields null and applyTheme changes nothing unless a
	 * subclass overrides this.
	 */
	open fun resolveProgressBarTheme(skitComponentThemes: ThemeSet): ProgressBarTheme? = null

	companion object {
		// The edit-mode step of ThemeAction: themes the progress views.
		@JvmStatic
		fun applyChildrenTheme(view: LoadingView) = view.applyTheme(ColorUtils.factory)
	}
}
