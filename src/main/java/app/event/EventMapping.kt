/*
 * Pairs an event class with a function that turns that event into tracker data.
 */
package app.event

data class EventMapping<T, D>(
    val clazz: Class<T>,
    val dataCreator: (T) -> D,
)
