package app.event

/**
 * Interface providing specific tracking for given data model.
 */
interface TypedEventListener<E : AnalyticsEvent, D> : EventListener<E> {
    /**
     * By default typed listeners drop events; an implementation must override this to track any.
     */
    override fun trackEvent(event: E, immediate: Boolean) = Unit
}
