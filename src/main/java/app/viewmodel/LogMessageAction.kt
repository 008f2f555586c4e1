/*
 * Adapts BaseViewModel.log to a (String) -> Unit function, so messages pass through the same debug
 * gate.
 */
package app.viewmodel

class LogMessageAction(private val viewModel: BaseViewModel<*>) : (String) -> Unit {
    override fun invoke(it: String) = viewModel.log(it)
}
