/*
 * View extension helpers. Two of them snapshot the current margins or padding and install a
 * listener that adds system insets to that snapshot. Others cover throttled clicks collected on a
 * coroutine scope, an init sequence that depends on edit mode, visibility toggles, the status bar
 * height lookup and text appearance setters that accept null.
 */
package app.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

public fun View.addSystemWindowInsetToMargin(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false
) {


    // Margins are read once, at call time, and become the base passed to the inset callback. If
    // the layout params are not MarginLayoutParams, every side gets 0.
    val margins = listOf(
        (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
        (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
        (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
        (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
    )

    ViewCompat.setOnApplyWindowInsetsListener(
        this, InsetsCallbackListener(
            InsetsMarginApplier(
                this,
                left = margins[0],
                applyLeft = applyLeft,
                top = margins[1],
                applyTop = applyTop,
                right = margins[2],
                applyRight = applyRight,
                bottom = margins[3],
                applyBottom = applyBottom
            )
        )
    )
}

public fun View.addSystemWindowInsetToPadding(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false
) {


    // Padding is snapshotted here so that PaddingInsetsListener adds insets to the original values
    // on each dispatch, not to padding already grown by earlier insets.
    val margins = listOf(
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom
    )

    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        PaddingInsetsListener(
            paddingLeft = margins[0],
            addLeftInset = applyLeft,
            paddingTop = margins[1],
            addTopInset = applyTop,
            paddingRight = margins[2],
            addRightInset = applyRight,
            paddingBottom = margins[3],
            addBottomInset = applyBottom
        )
    )
}

/**
 * mapNotNull drops any null that getChildAt returns, so the list holds only the children that are
 * present, in index order.
 */
public val ViewGroup.children: List<View> get() = (0 until childCount).mapNotNull(::getChildAt)


fun View.clicksThrottled(
    scope: CoroutineScope,
    throttleMs: Long = 300.toLong(),
    onClick: (view: View) -> Unit
) {

    // Collection runs in the given scope and ends when that scope is cancelled. Each call launches
    // a separate collector.
    scope.launch {
        this@clicksThrottled.clicks()
            .throttleFirst(minIntervalMillis = throttleMs)
            .collect {
                onClick.invoke(this@clicksThrottled)
            }
    }
}

fun View.clicksThrottledNextButton(
    scope: CoroutineScope,
    onClick: (view: View) -> Unit
) {
    clicksThrottled(
        scope = scope,
        throttleMs = 500,
        onClick = onClick
    )
}

inline fun View.executePreservingEditMode(
    viewBinding: () -> Unit,
    viewInit: () -> Unit,
    applySkin: () -> Unit
) {

    // In edit mode only viewBinding runs, otherwise only viewInit runs. applySkin runs in both
    // cases.
    if (this.isInEditMode) {
        viewBinding()
    } else {
        viewInit()
    }
    applySkin()

}

fun Context.getStatusBarHeight(): Int {
    // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when
    // the name is absent, and the height is then 0.
    val resourceId = resources.getIdentifier(
        "status_bar_height",
        "dimen", "android"
    )
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

public fun View.hide(hide: Boolean = true): Unit = show(!hide)

public fun setTextAppearanceOrIgnore(view: TextView?, resId: Int?) {
    if (view != null && resId != null) view.setTextAppearance(resId)
}

public fun View.show(visible: Boolean = true): Unit {
    // GONE takes the view out of layout, whereas visible() below uses INVISIBLE, which keeps the
    // view's space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

public fun View.visible(visible: Boolean): Unit {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

// The form in which the widgets call it, on the text view.
@JvmName("setTextAppearanceOrIgnoreOn")
public fun TextView.setTextAppearanceOrIgnore(resId: Int?): Unit = setTextAppearanceOrIgnore(this, resId)
