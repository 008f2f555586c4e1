/*
 * Function adapter that forwards an enabled flag to the button's applyEnabledColors.
 */
package app.ui.widgets

import app.ui.widgets.SkinnedButton

class BooleanSetter(private val owner: SkinnedButton) : (Boolean) -> Unit
{
    override fun invoke(enabled: Boolean)
    {
        owner.applyEnabledColors(enabled)
    }
}
