/*
 * A per-tracker binding that can produce an EventMapping for its event.
 */
package app.event

sealed interface EventTracker<E> {
    val trackerType: TrackerType
    fun getMapping(): EventMapping<E, *>
}
