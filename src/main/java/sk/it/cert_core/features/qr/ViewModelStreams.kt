package sk.it.cert_core.features.qr

import androidx.lifecycle.LiveData
import app.viewmodel.BaseViewModel

/**
 * The registered state stream whose type accepts T, or null (logged) when none is registered.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> BaseViewModel<*>.getViewStateStreamIfPresent(): LiveData<T>? =
    (stateFlows.entries.firstOrNull { it.key.java.isAssignableFrom(T::class.java) }?.value as? LiveData<T>)
        ?: null.also { log("ViewStateStream for type ${T::class.java.simpleName} not found") }

/**
 * The registered one-time event stream whose type accepts T, or null (logged) when none is
 * registered.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> BaseViewModel<*>.getEventChannelIfPresent(): LiveData<T>? =
    (eventChannels.entries.firstOrNull { it.key.java.isAssignableFrom(T::class.java) }?.value as? LiveData<T>)
        ?: null.also { log("EventStream for type ${T::class.java.simpleName} not found") }
