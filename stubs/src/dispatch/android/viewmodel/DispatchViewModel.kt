// Stand-in for dispatch-android-viewmodel (com.rickbusarow.dispatch), not served: a ViewModel whose
// viewModelScope is a dispatch-core MainImmediateCoroutineScope, cancelled when the model is cleared.
package dispatch.android.viewmodel

import androidx.lifecycle.ViewModel
import dispatch.core.MainImmediateCoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class DispatchViewModel : ViewModel() {

    val viewModelScope: MainImmediateCoroutineScope by lazy {
        dispatch.core.MainImmediateCoroutineScope(SupervisorJob())
    }

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }
}
