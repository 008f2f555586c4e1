/*
 * View click listener that runs onClick and ignores the view; of the other arguments only scope
 * and buttons are kept as fields.
 */
package app.ui.widgets

import android.view.View

class ItemClickHandler(
    toolbar: app.ui.widgets.SkinnableToolbar,
    tint: Int?,
    atStart: Boolean,
    private val onClick: () -> Unit,
    private val scope: kotlinx.coroutines.CoroutineScope,
    button: ToolbarButton,
    private val buttons: List<*>
) : (View) -> Unit
{
    override fun invoke(view: View)
    {
        onClick.invoke()
    }

}
