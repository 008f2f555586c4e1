package app.callbacks

import m0.r.n_2

/**
 * Exposes a single state value of type n_2.
 */
interface StateSource {
    fun getState(): n_2
}
