package common.arch.viewmodel.extensions.coroutines.launch

import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a block that emits view states in the view model's scope.
 */
fun BaseViewModel<*>.launchViewStateEmitter(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)
