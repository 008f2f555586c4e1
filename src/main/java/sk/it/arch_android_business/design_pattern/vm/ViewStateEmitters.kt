package sk.it.arch_android_business.design_pattern.vm

import android.os.Looper
import app.viewmodel.BaseViewModel

/**
 * Emits a new view state of type T made from the last one; nothing is emitted while no state of
 * that type is registered. On the main thread the value is set at once, elsewhere it is posted.
 */
inline fun <reified T : Any> BaseViewModel<*>.emitCustomViewState(transform: (T) -> T) {
    val stream = stateFlows[T::class]
    val last = stream?.value as? T
    // A stored value of another type counts as missing too.
    if (stream == null || last == null) {
        log("ViewStateStream for type ${T::class.java.simpleName} not found")
        return
    }
    val state = transform(last)
    log("Posting view state: $state")
    // Setting value directly is allowed only on the main thread; from other threads postValue
    // hands it over.
    if (Looper.myLooper() == Looper.getMainLooper()) stream.value = state else stream.postValue(state)
}

/**
 * The last view state of type T, or null while none is registered.
 */
inline fun <reified T : Any> BaseViewModel<*>.lastViewState(): T? =
    stateFlows[T::class]?.value as? T
