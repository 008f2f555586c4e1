/*
 * A ViewState handler that discards its argument, for places that require a callback but should do
 * nothing.
 */
package app.viewmodel

import ui.base.ViewState

object IgnoreEventAction : (ViewState) -> Unit {
    override operator fun invoke(it: ViewState) = Unit
}
