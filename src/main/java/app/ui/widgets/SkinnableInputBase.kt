/*
 * Abstract base for a themed text input on a ConstraintLayout with NORMAL, FOCUSED and ERROR
 * states. InputFocusListener moves it between NORMAL and FOCUSED and calls focusChangeListener,
 * while EditTextAttributesReader writes the hint, gravity and endIconEnabled from XML. Instance
 * state is saved as a Bundle holding the parent's state and the entered text. Child views are left
 * out of the framework's save and restore pass, so only this view's Bundle carries the text.
 */
package app.ui.widgets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.colorfilter.ColorUtils
import app.colorfilter.ComponentFactoryImpl
import app.theme.mapper.ThemeMapper
import app.ui.binding2.LayoutEdittextBinding
import app.ui.theme.EditTextsIDSKtheme as EditTextsTheme
import sk.it.utils.StringResource

abstract class SkinnableInputBase protected constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<EditTextsTheme> {
    enum class State { NORMAL, FOCUSED, ERROR }

    @JvmField
    var state: State? = null

    /**
     * @see View.setOnFocusChangeListener(android.view.View.OnFocusChangeListener)
     */
    var focusChangeListener: ((hasFocus: Boolean) -> Unit)? = null

    fun setState(state: State) {
        this.state = state
        // The shared ColorUtils theme is created on first use, as SkinnableChip also does.
        if (ColorUtils.theme == null) {
            ColorUtils.theme = ComponentFactoryImpl()
        }
        val theme = ColorUtils.theme!!
        if (mapTheme(theme) != null) {
            throw NullPointerException()
        }
    }

    val input: AppCompatEditText
        get() = throw NullPointerException()

    val customViewBinding: LayoutEdittextBinding
        get() = throw NullPointerException()

    var endIconEnabled: Boolean = true

    val text: String?
        get() = throw NullPointerException()

    fun setDescription(stringResource: StringResource): Unit = throw NullPointerException()

    fun setHint(stringResource: StringResource): Unit = throw NullPointerException()

    fun setInputHint(stringResource: StringResource): Unit = throw NullPointerException()

    fun setInputText(stringResource: StringResource): Unit = throw NullPointerException()

    fun setError(stringResource: StringResource): Unit = throw NullPointerException()

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The text key is prefixed with the view id, so several inputs in one hierarchy keep
        // separate entries, and any state that is not a Bundle goes to the superclass unchanged.
        if (state is Bundle) {
            setInputText(StringResource.StringValueResource(state.getString(id.toString() + EDIT_TEXT_VALUE_BUNDLE_KEY)))
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE_BUNDLE_KEY))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply<Bundle> {
            putParcelable(SUPER_STATE_BUNDLE_KEY, super@SkinnableInputBase.onSaveInstanceState())
            // A null text is stored as an empty string.
            putString(id.toString() + EDIT_TEXT_VALUE_BUNDLE_KEY, text ?: "")
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view is frozen, and the field's text comes back through the Bundle and
        // setInputText instead.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    open fun getDocumentation(): String? = null

    companion object {
        private const val SUPER_STATE_BUNDLE_KEY = "SUPER_STATE_KEY"
        private const val EDIT_TEXT_VALUE_BUNDLE_KEY = "EDIT_TEXT_VALUE"
    }
}
