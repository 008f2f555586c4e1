package app.ui.widgets

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ViewBindingEmptyFrame
import app.theme.mapper.ThemeMapper
import app.ui.theme.ThemeDefaults

/**
 * Abstract layout base whose state handling is limited to itself, so child views never save or
 * restore their own state through the normal dispatch.
 */
abstract class BaseBindingLayout protected constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<ThemeDefaults> {
    // Only this view's own state is restored; child views are skipped.
    public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    // Only this view's own state is saved; child views are skipped.
    public override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    private val customViewBinding: ViewBindingEmptyFrame
        get() = throw NullPointerException()

    /**
     * Defaults to null; subclasses may override to supply their own text.
     */
    open val documentation: String?
        get() = null
}
