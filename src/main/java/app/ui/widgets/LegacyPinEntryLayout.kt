/*
 * Abstract PIN-entry layout that keeps the entered characters in pin and shows a title, an error
 * line and LegacyPinBoxView children. onSaveInstanceState nests the parent state in a Bundle
 * together with pin, the visibility flag and the displayed error text. onRestoreInstanceState
 * replays the saved characters into pin and into the matching boxes, then reapplies the error
 * through setErrorText. How an error affects the boxes depends on clearInputOnError and
 * pinVisibility, so those flags should be set before errors arrive.
 */
package app.ui.widgets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binder.children
import app.ui.binding2.ViewBindingEmptyItem
import app.ui.binding2.ViewBindingTextOnly
import app.theme.mapper.ThemeMapper
import sk.it.utils.StringResource

abstract class LegacyPinEntryLayout protected constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<Any> {

    /**
     * During restore it grows one character at a time, and it becomes empty when an error clears
     * the input; outside code can only read it.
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

    fun updatePinBoxes(pinBoxState: LegacyPinBoxView.LegacyPinBoxState, clearNumbers: Boolean) {
        val pinBoxViews = customViewBinding.pinBoxcontainer.children.filterIsInstance<LegacyPinBoxView>()
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state not produced by onSaveInstanceState goes to the parent unchanged, and no PIN
        // data is restored from it.
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }

        val pinStateBundle = state.getString(PIN_STATE)
        val errorMessage = state.getString(ERROR_MESSAGE_STATE)
        // Visibility is read before the characters are replayed, so each box gets the HIDDEN or
        // ACTIVE state that matches the saved flag.
        pinVisibility = state.getBoolean(PIN_VISIBILITY_STATE)

        pinStateBundle?.forEach { character ->
            val char = character.toString()
            // Characters past elementsCount are dropped, so pin never grows beyond it. For
            // example, with a count of 4 and a saved string of 6 characters, only the first 4 are
            // appended.
            if (pin.length < elementsCount) {
                if (resetErrorOnInput) {
                    customViewBinding.tvPinError.text = ""
                }

                pin = pin.plus(char)
                // The box for the new character is the one at index pin.length - 1 among the
                // LegacyPinBoxView children. getOrNull lets pin grow even when there are fewer
                // boxes than characters.
                val currentPinIndex = pin.length - 1
                val pinBox: LegacyPinBoxView? = customViewBinding.pinBoxcontainer.children.filterIsInstance<LegacyPinBoxView>().getOrNull(currentPinIndex)

                // In hidden mode the digit is never written into the box's text; only the HIDDEN
                // state is applied.
                if (pinVisibility) {
                    pinBox?.setPinBoxState(LegacyPinBoxView.LegacyPinBoxState.HIDDEN)
                } else {
                    pinBox?.setPinBoxState(LegacyPinBoxView.LegacyPinBoxState.ACTIVE)
                    pinBox?.bind?.tvNumber?.text = char
                }
            }
        }

        // A saved empty string means no error was shown, so it is skipped. Any other value goes
        // through setErrorText, and with clearInputOnError set that empties the pin rebuilt just
        // above.
        if (errorMessage != "") {
            setErrorText(StringResource.StringValueResource(errorMessage))
        }

        // The parent state is unwrapped from the key under which onSaveInstanceState nested it.
        super.onRestoreInstanceState(state.getParcelable(SAVE_INSTANCE_STATE))
    }

    public override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()

        bundle.putParcelable(SAVE_INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putString(PIN_STATE, pin)
        bundle.putBoolean(PIN_VISIBILITY_STATE, pinVisibility)
        // The error is stored as the displayed text, so an error given as a resource comes back as
        // a plain string value.
        bundle.putString(ERROR_MESSAGE_STATE, customViewBinding.tvPinError.text.toString())

        return bundle
    }

    fun setClearInputOnError(clearInputOnError: Boolean) {
        this.clearInputOnError = clearInputOnError
    }

    /**
     * Null clears the message and leaves the boxes and pin alone. Otherwise clearInputOnError
     * wins: the boxes go INACTIVE with their numbers cleared and pin is emptied. Without that
     * flag, visible digits are marked ERROR and hidden-mode boxes are left as they are.
     */
    fun setErrorText(error: StringResource?) {
        if (error == null) {
            customViewBinding.tvPinError.text = ""
        } else {
            customViewBinding.tvPinError.text = error.resolve(context)
            if (clearInputOnError) {
                updatePinBoxes(LegacyPinBoxView.LegacyPinBoxState.INACTIVE, clearNumbers = true)
                pin = ""
            } else if (!pinVisibility) {
                updatePinBoxes(LegacyPinBoxView.LegacyPinBoxState.ERROR, clearNumbers = false)
            }
        }
    }

    fun setResetErrorOnInput(resetOnInput: Boolean) {
        resetErrorOnInput = resetOnInput
    }

    fun setTitleText(title: StringResource?) {
        customViewBinding.tvPinTitle.text = title?.resolve(context)
    }

    private val customViewBinding: ViewBindingEmptyItem
        get() = throw NullPointerException()

    open val documentation: String?
        get() = null

    companion object {
        /**
         * These keys are shared by save and restore; renaming one stops state saved under the old
         * name from being read back.
         */
        const val PIN_STATE = "PIN_STATE"
        const val SAVE_INSTANCE_STATE = "SAVE_INSTANCE_STATE"
        const val ERROR_MESSAGE_STATE = "ERROR_MESSAGE_STATE"
        const val PIN_VISIBILITY_STATE = "PIN_VISIBILITY_STATE"
    }

    /**
     * A single PIN box. bind is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException rather than yielding null.
     */
    class LegacyPinBoxView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
        lateinit var bind: ViewBindingTextOnly

        fun setPinBoxState(pinBoxState: LegacyPinBoxState) {
            when (pinBoxState) {
                LegacyPinBoxState.ACTIVE -> {
                    throw NullPointerException()
                }

                LegacyPinBoxState.INACTIVE -> {
                    throw NullPointerException()
                }

                LegacyPinBoxState.HIDDEN -> {
                    throw NullPointerException()
                }

                LegacyPinBoxState.ERROR -> {
                    throw NullPointerException()
                }
            }
        }

        enum class LegacyPinBoxState {
            INACTIVE,
            ERROR,
            ACTIVE,
            HIDDEN,
        }
    }
}
