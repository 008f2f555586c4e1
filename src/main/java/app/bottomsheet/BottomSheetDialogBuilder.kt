package app.bottomsheet

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import app.binder.show
import app.ui.widgets.SkinnedButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import sk.it.utils.StringResource
import unnamed.DismissOnClickListener

/**
 * A bottom sheet dialog built from a layout: the content view is inflated and set on the dialog at
 * construction, subclasses fill it in [onContentViewCreated] and [onPreShow], and buttons of the
 * content are wired with [setButton].
 */
abstract class BottomSheetDialogBuilder<T : BottomSheetDialogBuilder<T>>(
    @LayoutRes layoutResId: Int,
    val activity: Activity,
    private val bottomInsetSetup: BottomInsetSetup,
    cancellable: Boolean = true
) {

    @JvmField
    var dialog: BottomSheetDialog? = BottomSheetDialog(activity).apply { setCancelable(cancellable) }

    /**
     * Inflated without a parent, so the layout root's own layout params are dropped and the dialog
     * sets its own.
     */
    val contentView: View? = activity.layoutInflater.inflate(layoutResId, null)

    /** Whether the sheet can be closed by back or a tap outside. */
    val cancelable: Boolean = cancellable

    /** Set once [setupViews] has filled the content, so [show] does not fill it again. */
    var isPrepared: Boolean = false

    /** Fills the content for showing ahead of [show] (a list sheet attaches its adapter and rows). */
    fun setupViews() = onPreShow().also { isPrepared = true }

    /**
     * Runs during construction, before subclass property initializers, so an onContentViewCreated
     * override still sees its own class's fields unset.
     */
    init {
        contentView?.let { view ->
            dialog?.setContentView(view)
            applyBottomInset(view)
            onContentViewCreated(view)
        }
    }

    open fun onContentViewCreated(contentView: View) {}

    open fun onPreShow() {}

    fun show() {
        // A sheet already filled by setupViews is not filled again; otherwise onPreShow runs on
        // every show.
        if (!isPrepared) onPreShow()
        dialog?.show()
    }

    fun setOnDismissListener(onDismiss: () -> Unit) {
        // Replaces any dismiss listener set earlier, so only the last one runs.
        dialog?.setOnDismissListener { onDismiss() }
    }

    /**
     * Shows the button with [buttonId] titled [stringResourceId]; a click runs [onClickAction] and
     * then, with [dismissOnClick], closes the sheet.
     */
    fun setButton(
        @IdRes buttonId: Int,
        @StringRes stringResourceId: Int,
        isSkinnableButton: Boolean,
        onClickAction: () -> Unit,
        dismissOnClick: Boolean = true
    ) {
        // A missing button id is ignored. With isSkinnableButton the view must be a SkinnedButton,
        // otherwise a TextView, or the cast fails.
        contentView?.findViewById<View>(buttonId)?.let { button ->
            if (isSkinnableButton) {
                (button as SkinnedButton).setButtonTitle(StringResource.StringIdResource(stringResourceId))
            } else {
                (button as TextView).setText(stringResourceId)
            }
            // The button is shown even if the layout hides it.
            button.show()
            button.setOnClickListener(DismissOnClickListener(0, 0, null, this, null, onClickAction, dismissOnClick))
        }
    }

    fun getScreenHeight(): Int = activity.resources.displayMetrics.heightPixels

    private fun applyBottomInset(contentView: View) {
        when (val setup = bottomInsetSetup) {
            is BottomInsetSetup.ViewBottomInsetSetup -> contentView.findViewById<View>(setup.viewId)?.let { view ->
                val bottomPadding = view.paddingBottom
                ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, insets ->
                    when (setup.bottomInsetApplyTo) {
                        // bottomPadding is read once, before the listener, so each inset pass
                        // starts from the layout's padding and not from the last result. For
                        // example, 16 px of padding and a 48 px bar give 64 px every time.
                        BottomInsetApplyTo.PADDING -> insetView.updatePadding(bottom = bottomPadding + insets.systemWindowInsetBottom)
                    }
                    // Insets are returned unconsumed, so child views still receive them.
                    insets
                }
            }
        }
    }
}
