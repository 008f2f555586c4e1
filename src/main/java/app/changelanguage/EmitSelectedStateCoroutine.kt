/*
 * Writes a given value into a LiveData stream, then logs whether the stream has observers and
 * which thread did the write, inside a child coroutine scope.
 */
package app.changelanguage

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.language.DialogItem
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class EmitSelectedStateCoroutine(

    private val stateValue: Any?,

    private val stream: MutableLiveData<Any?>,

    private val viewModel: BaseViewModel<*>,

    private val parent: ProcessItemSelectedCoroutine,

    private val availableLanguages: List<DialogItem>

) {

    suspend fun run() = coroutineScope {

        // LiveData setValue must run on the main thread, so run has to be called from a
        // main-thread context.
        stream.value = stateValue

        viewModel.log(

            """
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread()}
                """

        )

    }

}
