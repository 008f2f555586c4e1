package ui.base

import app.callbacks.LogProvider

import java.util.concurrent.atomic.AtomicBoolean

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * Each value that is set is delivered at most once, so an observer that becomes active
 * again does not receive a value it was already notified of.
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * True while a set value has not yet been delivered.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Warns when observers already exist, since the shared flag lets only the first consumer
        // receive each value.
        if (hasActiveObservers()) {
            LogProvider.logger?.log { "Multiple observers registered but only one will be notified of changes." }
        }

        // Forward a value only if it was set after the last delivery
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T) {
        // The flag is raised before dispatch so the wrapping observer sees the value as new.
        pending.set(true)
        super.setValue(t)
    }

    companion object
}
