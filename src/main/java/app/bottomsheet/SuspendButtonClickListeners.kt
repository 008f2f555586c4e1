package app.bottomsheet

import android.view.View
import androidx.annotation.IdRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sk.it.utils.StringResource

/**
 * Runs the suspending action of a bottom sheet's button in the given scope, with the button
 * disabled while it runs (when asked), then closes the sheet.
 */
open class SuspendButtonClickListener(
    private val contentView: View,
    private val sheet: BottomSheetDialogBuilder<*>,
    @IdRes private val buttonId: Int,
    private val title: StringResource,
    private val scope: CoroutineScope,
    private val action: suspend CoroutineScope.() -> Unit,
    private val disableWhileRunning: Boolean,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Falls back to the clicked view when buttonId is not found in the content.
        val button = contentView.findViewById<View>(buttonId) ?: view
        // Each click launches its own job; without disableWhileRunning, repeated clicks can run
        // the action several times at once.
        scope.launch {
            if (disableWhileRunning) button.isEnabled = false
            try {
                action()
            } finally {
                // Re-enabled in finally, so a failed or cancelled action does not leave the button
                // disabled.
                if (disableWhileRunning) button.isEnabled = true
            }
            // Reached only when the action completes normally; an exception or cancellation skips
            // this and leaves the sheet open.
            sheet.dialog?.dismiss()
        }
    }
}

/**
 * The same for a sheet whose main action is a styled button.
 */
class SuspendSecondaryButtonClickListener(
    contentView: View,
    sheet: BottomSheetDialogBuilder<*>,
    @IdRes buttonId: Int,
    title: StringResource,
    scope: CoroutineScope,
    action: suspend CoroutineScope.() -> Unit,
    disableWhileRunning: Boolean,
) : SuspendButtonClickListener(contentView, sheet, buttonId, title, scope, action, disableWhileRunning)

/**
 * The same for a sheet whose main action is a plain text view.
 */
class SuspendTertiaryButtonClickListener(
    contentView: View,
    sheet: BottomSheetDialogBuilder<*>,
    @IdRes buttonId: Int,
    title: StringResource,
    scope: CoroutineScope,
    action: suspend CoroutineScope.() -> Unit,
    disableWhileRunning: Boolean,
) : SuspendButtonClickListener(contentView, sheet, buttonId, title, scope, action, disableWhileRunning)
