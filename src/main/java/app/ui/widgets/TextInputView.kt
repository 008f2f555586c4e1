/*
 * A labeled text field with an error line, driven by a four-value State. setState stores the
 * state, then redraws the input background, end icon, colors and text appearances from the mapped
 * EditTextTheme. setError and setEnabled choose the state, and the focus listener switches it
 * between FOCUSED and NORMAL. Instance state saves the input text in a Bundle keyed by the view
 * id, while child views are kept out of the shared state container.
 */
package app.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binder.executePreservingEditMode
import app.binder.setTextAppearanceOrIgnore
import app.binder.show
import app.colorfilter.ColorUtils
import app.colorfilter.drawableWithBorders
import app.colorfilter.DensityUtils.createDrawable as loadTintedDrawable
import app.theme.mapper.ThemeMapper
import app.ui.binding2.LayoutEdittextBinding
import app.ui.theme.EditTextTheme
import sk.it.overpass.R
import sk.it.utils.StringResource

abstract class TextInputView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<EditTextTheme> {

	/**
	 * Each value selects a background drawable and its border colors in setState.
	 */
	enum class State {
		NORMAL, FOCUSED, ERROR, DISABLED
	}

	private val binding = LayoutEdittextBinding.inflate(LayoutInflater.from(context), this, true)

	/**
	 * The state is remembered so that the theme binder can redraw the current state.
	 */
	private var state: State = State.NORMAL
	private var focusChangeListener: ((Boolean) -> Unit)? = null

	/**
	 * This flag gates both setEndIcon and the choice of error or disabled icons in setState.
	 */
	private var endIconEnabled = true

	init {
		// Gaining focus always sets FOCUSED and losing it always sets NORMAL, whatever the
		// previous state was. The listener set by setFocusChangeListener is called afterwards.
		executePreservingEditMode(
			{ setState(state) },
			setup = {
				binding.etInput.setOnFocusChangeListener { _, hasFocus ->
					setState(if(hasFocus) State.FOCUSED else State.NORMAL)
					focusChangeListener?.invoke(hasFocus)
				}
			},
			binder = { setState(state) },
		)
	}

	private fun setEndIcon(icon: Drawable?) = with(binding.etInput) {
		if(endIconEnabled) setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
	}

	/**
	 * Children do not save or restore their own state in the shared container, so the input text
	 * travels only through onSaveInstanceState below.
	 */
	override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)
	override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

	val input get() = binding.etInput
	val text get() = binding.etInput.text?.toString()

	fun setInputText(text: StringResource?) {
		binding.etInput.setText(text?.resolve(context).orEmpty())
	}

	fun setInputHint(text: StringResource?) {
		binding.etInput.hint = text?.resolve(context).orEmpty()
	}

	fun setError(text: StringResource?) {
		binding.tvError.text = text?.resolve(context)
		binding.tvError.show(text != null)
		// When the error is cleared, the state is chosen in order: a disabled view goes to
		// DISABLED, then a focused one to FOCUSED, and otherwise NORMAL.
		if(text == null) {
			when {
				!isEnabled -> setState(State.DISABLED)
				binding.etInput.isFocused -> setState(State.FOCUSED)
				else -> setState(State.NORMAL)
			}
		} else {
			setState(State.ERROR)
		}
	}

	fun setLabel(text: StringResource?) {
		binding.tvLabel.text = text?.resolve(context)
		binding.tvLabel.show(text != null)
	}

	/**
	 * If map returns null, only the state is stored and nothing is redrawn.
	 */
	fun setState(state: State) {
		this.state = state
		map(ColorUtils.factory)?.let { theme ->
			theme.textColor?.colorValue?.let {
				binding.etInput.setTextColor(it)
				binding.etInput.setHintTextColor(it)
			}
			// Each background is a layered drawable whose layers with the given ids get the paired
			// color. FOCUSED draws two borders: the outer one in focusBorderColor and the inner
			// one in activeColor.
			binding.etInput.background = when(this.state) {
				State.NORMAL -> {
					setEndIcon(null)
					drawableWithBorders(
						context = context,
						background = R.drawable.input_background_normal,
						borders = arrayOf(
							Pair(first = R.id.bg_border, second = theme.activeColor?.colorValue),
						)
					)
				}
				State.FOCUSED -> {
					setEndIcon(null)
					drawableWithBorders(
						context = context,
						background = R.drawable.input_background_focused,
						borders = arrayOf(
							Pair(first = R.id.bg_border, second = theme.focusBorderColor?.colorValue),
							Pair(first = R.id.bg_border_inner, second = theme.activeColor?.colorValue),
						)
					)
				}
				State.ERROR -> {
					// When errorIconColor is missing, the untinted alert drawable is used.
					setEndIcon(
						if(endIconEnabled) theme.errorIconColor?.colorValue?.let { loadTintedDrawable(R.drawable.skit_ic_alert, context, it) }
						?: ContextCompat.getDrawable(context, R.drawable.skit_ic_alert)
						else null
					)
					drawableWithBorders(
						context = context,
						background = R.drawable.input_background_error,
						borders = arrayOf(
							Pair(first = R.id.bg_border, second = theme.errorColor?.colorValue),
						)
					)
				}
				State.DISABLED -> {
					setEndIcon(
						if(endIconEnabled) theme.disabledColor?.colorValue?.let { loadTintedDrawable(R.drawable.skit_ic_disabled, context, it) }
						?: ContextCompat.getDrawable(context, R.drawable.skit_ic_disabled)
						else null
					)
					drawableWithBorders(
						context = context,
						background = R.drawable.input_background_disabled,
						borders = arrayOf(
							Pair(first = R.id.bg_border, second = theme.disabledBorderColor?.colorValue),
						)
					)
				}
			}
			theme.errorColor?.colorValue?.let { binding.tvError.setTextColor(it) }
			theme.hintColor?.colorValue?.let { binding.tvLabel.setTextColor(it) }

			// Focused input prefers focusedTextStyle and falls back to textStyle. The label below
			// always uses textStyle.
			if(this.state == State.FOCUSED) {
				(theme.focusedTextStyle ?: theme.textStyle)?.textAppearance?.let { appearance ->
					this.binding.etInput.setTextAppearanceOrIgnore(appearance)
				}
			} else {
				theme.textStyle?.textAppearance?.let { appearance ->
					this.binding.etInput.setTextAppearanceOrIgnore(appearance)
				}
			}
			theme.textStyle?.textAppearance?.let { appearance ->
				this.binding.tvLabel.setTextAppearanceOrIgnore(appearance)
			}
			theme.errorStyle?.textAppearance?.let { appearance ->
				this.binding.tvError.setTextAppearanceOrIgnore(appearance)
			}
		}
	}

	fun setFocusChangeListener(listener: ((Boolean) -> Unit)?) {
		focusChangeListener = listener
	}

	/**
	 * Positions past the end are clamped: with text "abc", a position of 10 selects 3.
	 */
	fun setSelection(position: Int) {
		if(position > (binding.etInput.text?.length ?: 0)) {
			binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
		} else {
			binding.etInput.setSelection(position)
		}
	}

	/**
	 * The key is the id followed by a suffix, so id 42 gives "42EDIT_TEXT_VALUE". Null text is
	 * saved as "".
	 */
	override fun onSaveInstanceState(): Parcelable? {
		val bundle = Bundle()
		bundle.putParcelable("SUPER_STATE_KEY", super.onSaveInstanceState())//so the original state isn't lost
		bundle.putString(id.toString() + "EDIT_TEXT_VALUE", text.orEmpty())
		return bundle
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		var s: Parcelable? = state
		// A non-Bundle state is passed to super unchanged. Otherwise the text is restored and the
		// wrapped super state is unwrapped.
		if(s is Bundle) {
			setInputText(StringResource.StringValueResource(s.getString(id.toString() + "EDIT_TEXT_VALUE")))
			s = s.getParcelable("SUPER_STATE_KEY") as Parcelable?
		}
		super.onRestoreInstanceState(s)
	}

	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		binding.etInput.isEnabled = enabled
		// setError(null) hides the error and sets an interim state. The explicit state below
		// overrides it, so enabling always ends in NORMAL even when the input has focus.
		setError(null)
		if(!enabled) {
			setState(State.DISABLED)
		} else {
			setState(State.NORMAL)
		}
	}
}
