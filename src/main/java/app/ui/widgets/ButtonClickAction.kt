/*
 * View click listener that ignores the view and runs the button's onClick.
 */
package app.ui.widgets

import android.view.View

class ButtonClickAction(
    private val action: ToolbarButton
) : (View) -> Unit
{
    override fun invoke(view: View)
    {
        action.onClick.invoke()
    }

}
