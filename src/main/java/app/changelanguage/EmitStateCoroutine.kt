/*
 * Pushes one value into a LiveData stream and logs observer and thread details; run must be called
 * on the main thread, since setValue throws elsewhere.
 */
package app.changelanguage

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import app.ui.dialog.language.DialogItem

class EmitStateCoroutine(

    val stateValue: Any?,

    val stream: MutableLiveData<Any?>,

    private val viewModel: BaseViewModel<*>,

    private val items: List<DialogItem>

) {

    suspend fun run() = coroutineScope {

        stream.value = stateValue

        // Active observers have a lifecycle that is at least STARTED; inactive ones receive the
        // value later.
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
