package lib.ui.xml.components.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.ui.widgets.AutoSpanTextView
import app.ui.widgets.SkinnableToolbar
import app.ui.widgets.ToolbarButton
import kotlinx.coroutines.CoroutineScope
import sk.it.utils.StringResource

/**
 * Sets this toolbar up with [homeImageButton] at its start and, when [showBackButton], a back
 * button that goes back in the toolbar's activity.
 */
fun SkinnableToolbar.setupToolbar(
    showBackButton: Boolean,
    homeImageButton: ToolbarButton?,
    lifecycleCoroutineScope: CoroutineScope
) = SkinnableToolbar.setupToolbar(
    this,
    onBackClicked = if (showBackButton) {
        { context.findActivity()?.onBackPressed() }
    } else null,
    buttons = listOfNotNull(homeImageButton),
    scope = lifecycleCoroutineScope
)

/**
 * Shows [strRes] with its links and highlights; a tap on a link does nothing more.
 */
fun AutoSpanTextView.setAutoSpanText(strRes: StringResource?) = setAutoSpanText(strRes, null)

/**
 * Follows the ContextWrapper chain, since a view's context may wrap its activity. It returns null
 * when the chain ends with no activity, and then a back tap does nothing. Being tailrec, it runs
 * as a loop.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
