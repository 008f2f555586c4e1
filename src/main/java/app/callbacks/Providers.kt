/*
 * Holds a single mutable, nullable ResultCallbacks slot, null until assigned.
 */
package app.callbacks

class Providers {
    companion object {
        var instance: ResultCallbacks? = null
    }
}
