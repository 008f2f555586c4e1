package app.event

/**
 * Interface providing specific tracking for given data model.
 */
interface TypedEventListener<E : AnalyticsEvent, D> : EventListener<E> {
    /**
     * By default typed listeners drop events; an implementation must override this to track any.
     */
    override fun trackEvent(event: E, immediate: Boolean) = Unit

    /**
     * The mappings that turn an event into this listener's data model.
     */
    fun getEventHandlers(): List<EventMapping<E, D>>

    /**
     * Sends one mapped event.
     */
    fun dispatchData(data: D, immediate: Boolean)
}
