/*
 * Abstract PIN-entry layout built from PinBoxView children, with pin holding the characters
 * entered so far. Saving wraps the parent's state in a Bundle along with pin, the hidden-digits
 * flag and the current error text. Restoring appends the saved characters one by one, sets each
 * matching box to HIDDEN or ACTIVE, and shows the error again through setErrorText. setErrorText
 * reads clearInputOnError and pinVisibility, which decide whether an error wipes the input or only
 * marks the boxes.
 */
package app.ui.widgets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binder.children
import app.ui.binding2.ViewBindingEmptyHolder
import app.ui.binding2.ViewBindingTextOnly
import app.theme.mapper.ThemeMapper
import sk.it.utils.StringResource

abstract class PinEntryLayout protected constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<Any> {

    /**
     * Only this class changes it: it is extended while restoring and reset to empty when an error
     * clears the input.
     */
    var pin: String = ""
        private set

    /**
     * Flag indicating whether the error text is cleared when a digit is entered.
     */
    private var resetErrorOnInput = false

    /**
     * Flag indicating whether pin should be cleared on error or not.
     */
    private var clearInputOnError = false

    /**
     * Flag indicating whether entered digits are shown as hidden boxes.
     */
    private var pinVisibility = false

    /**
     * Listener of [PinButtonState]
     */
    var onClickListener: ((button: PinButtonState) -> Unit)? = null

    /**
     * Listener called when the PIN is entered.
     */
    var pinFilledListener: ((pin: String, isComplete: Boolean) -> Unit)? = null

    // Only this view's own state is restored; child views are skipped.
    public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    // Only this view's own state is saved; child views are skipped.
    public override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Number of PIN elements to be entered.
     */
    val elementsCount: Int
        get() = 0

    private fun setupPinElements(numberOfElements: Int) {
    }

    fun updatePinBoxes(pinBoxState: PinBoxView.PinBoxState, clearNumbers: Boolean) {
        val pinBoxViews = customViewBinding.pinBoxcontainer.children.filterIsInstance<PinBoxView>()
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // A Parcelable that is not a Bundle did not come from onSaveInstanceState, so it is handed
        // to the parent and the PIN fields keep their current values.
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }

        val pinStateBundle = state.getString(PIN_STATE)
        val errorMessage = state.getString(ERROR_MESSAGE_STATE)
        // Restoring the flag first means each replayed character picks the HIDDEN or ACTIVE branch
        // according to the saved setting.
        pinVisibility = state.getBoolean(PIN_VISIBILITY_STATE)

        pinStateBundle?.forEach { character ->
            val char = character.toString()
            // Appending stops once pin reaches elementsCount. For example, a count of 6 with 8
            // saved characters keeps the first 6 and ignores the other 2.
            if (pin.length < elementsCount) {
                if (resetErrorOnInput) {
                    customViewBinding.tvPinError.text = ""
                }

                // resetErrorOnInput is checked above before each character, so an error shown
                // before restore is cleared as soon as a character is replayed.
                pin = pin.plus(char)
                val currentPinIndex = pin.length - 1
                // The box index equals the new character's position in pin. If no PinBoxView sits
                // at that index, the character is still kept in pin and no box is updated.
                val pinBox: PinBoxView? = customViewBinding.pinBoxcontainer.children.filterIsInstance<PinBoxView>().getOrNull(currentPinIndex)

                if (pinVisibility) {
                    pinBox?.setPinBoxState(PinBoxView.PinBoxState.HIDDEN)
                } else {
                    pinBox?.setPinBoxState(PinBoxView.PinBoxState.ACTIVE)
                    pinBox?.bind?.tvNumber?.text = char
                }
            }
        }

        // Only an empty saved string counts as no error. Every other value is reapplied, and with
        // clearInputOnError on that resets the pin restored above.
        if (errorMessage != "") {
            setErrorText(StringResource.StringValueResource(errorMessage))
        }

        super.onRestoreInstanceState(state.getParcelable(SAVE_INSTANCE_STATE))
    }

    public override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()

        // The parent state gets its own key, so this view's extra fields can sit beside it in the
        // same Bundle.
        bundle.putParcelable(SAVE_INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putString(PIN_STATE, pin)
        bundle.putBoolean(PIN_VISIBILITY_STATE, pinVisibility)
        // The error is saved as the resolved text, not as a resource, so after restore it is a
        // fixed string.
        bundle.putString(ERROR_MESSAGE_STATE, customViewBinding.tvPinError.text.toString())

        return bundle
    }

    fun setClearInputOnError(clearInputOnError: Boolean) {
        this.clearInputOnError = clearInputOnError
    }

    /**
     * Null only clears the error text. A non-null error is shown first; then clearInputOnError
     * empties pin and sets the boxes to INACTIVE with numbers cleared, or, if the digits are
     * visible, the boxes are marked ERROR. When digits are hidden and clearing is off, the boxes
     * stay unchanged.
     */
    fun setErrorText(error: StringResource?) {
        if (error == null) {
            customViewBinding.tvPinError.text = ""
        } else {
            customViewBinding.tvPinError.text = error.resolve(context)
            if (clearInputOnError) {
                updatePinBoxes(PinBoxView.PinBoxState.INACTIVE, clearNumbers = true)
                pin = ""
            } else if (!pinVisibility) {
                updatePinBoxes(PinBoxView.PinBoxState.ERROR, clearNumbers = false)
            }
        }
    }

    fun setResetErrorOnInput(resetOnInput: Boolean) {
        resetErrorOnInput = resetOnInput
    }

    fun setTitleText(title: StringResource?) {
        customViewBinding.tvPinTitle.text = title?.resolve(context)
    }

    private val customViewBinding: ViewBindingEmptyHolder
        get() = throw NullPointerException()

    open val documentation: String?
        get() = null

    /**
     * Save and restore must use the same key strings; changing one orphans values saved under the
     * old name.
     */
    companion object {
        const val PIN_STATE = "PIN_STATE"
        const val SAVE_INSTANCE_STATE = "SAVE_INSTANCE_STATE"
        const val ERROR_MESSAGE_STATE = "ERROR_MESSAGE_STATE"
        const val PIN_VISIBILITY_STATE = "PIN_VISIBILITY_STATE"
    }

    class PinBoxView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
        lateinit var bind: ViewBindingTextOnly

        fun setPinBoxState(pinBoxState: PinBoxState) {
            // Converts 8 dp to pixels for this display's density and truncates the result with
            // toInt; for example, a density of 2.625 gives 21 px.
            val marginInPixels: Int = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
                .toInt()

            when (pinBoxState) {
                PinBoxState.ACTIVE -> {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics)
                    throw NullPointerException()
                }

                PinBoxState.INACTIVE -> {
                    throw NullPointerException()
                }

                PinBoxState.HIDDEN -> {
                    throw NullPointerException()
                }

                PinBoxState.ERROR -> {
                    throw NullPointerException()
                }
            }

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(marginInPixels, marginInPixels, marginInPixels, marginInPixels)

            layoutParams = params
        }

        enum class PinBoxState {
            INACTIVE,
            ERROR,
            ACTIVE,
            HIDDEN,
        }
    }
}
