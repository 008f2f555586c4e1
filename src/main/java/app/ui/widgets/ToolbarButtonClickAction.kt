/*
 * Click listener that ignores the clicked view and runs the button's onClick.
 */
package app.ui.widgets

import android.view.View

class ToolbarButtonClickAction(
    private val action: ToolbarButton
) : (View) -> Unit
{
    override fun invoke(view: View)
    {
        action.onClick.invoke()
    }

}
