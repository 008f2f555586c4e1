/*
 * Sealed marker for the bindings returned when an event is registered.
 */
package app.event

sealed interface EventBinding<E> : EventTracker<E>
