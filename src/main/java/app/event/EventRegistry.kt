/*
 * Collects, per analytics event class, the bindings that turn an event into tracker-specific data,
 * and hands them out per TrackerType. register creates an EventBuilder for the class, runs the
 * caller's block on it, then stores it. Inside that block, withNameCreator adds a FIREBASE
 * binding, and addProperty calls on the binding attach properties. mappingsFor later flattens the
 * bindings of all builders into EventMapping objects. Each mapping's dataCreator computes the
 * event name, drops null-valued properties and wraps the result in FirebaseData.
 */
package app.event

import firebase.analytics.FirebaseData

class EventRegistry {

    val builders: MutableList<EventBuilder<out AnalyticsEvent>> = mutableListOf()

    inline fun <reified E : AnalyticsEvent> register(
        noinline block: EventBuilder<E>.(Class<E>) -> Unit,
    ) {
        // The reified type lets callers write register<MyEvent> { ... } without passing the class
        // themselves.
        val eventClass = E::class.java
        register(eventClass, block)
    }

    fun <E : AnalyticsEvent> register(
        clazz: Class<E>,
        builder: EventBuilder<E>.(Class<E>) -> Unit,
    ) {
        val eventBuilder = EventBuilder(clazz)
        builder.invoke(eventBuilder, clazz)
        // The same class may be registered more than once; each call adds a separate builder, and
        // mappingsFor returns the mappings of all of them.
        builders.add(eventBuilder)
    }

    /**
     * The mappings of every binding made for the given tracker, in registration order.
     */
    fun mappingsFor(trackerType: TrackerType): List<EventMapping<*, *>> {
        return builders
            .flatMap { it.trackerBindings }
            .filter { it.trackerType == trackerType }
            .map { it.getMapping() }
    }

    class EventBuilder<E: AnalyticsEvent>(
        val eventClass: Class<E>,
    ) {

        val trackerBindings: MutableList<EventTracker<E>> = mutableListOf()

        @Suppress("UNCHECKED_CAST")
        fun withNameCreator(
            creator: Function1<*, String>,
        ): EventTrackerBinding<E> {
            return EventTrackerBinding(
                trackerType = TrackerType.FIREBASE,
                eventClass = eventClass,
                // Binders are registered for their own event class, so the creator takes this E.
                creator = creator as (E) -> String,
                mapper = { name: String, segmentation: Map<String, Any?> ->
                    // Null values were left out when the properties were built.
                    @Suppress("UNCHECKED_CAST")
                    FirebaseData(
                        name = name,
                        segmentation = segmentation as Map<String, Any>,
                    )
                },
            ).also { trackerBindings.add(it) }
        }

        class EventTrackerBinding<E: AnalyticsEvent>(
            override val trackerType: TrackerType,
            private val eventClass: Class<E>,
            private val creator: (E) -> String,
            private val mapper: (String, Map<String, Any?>) -> Any,
        ): EventBinding<E> {
            /**
             * Kept in addProperty order; when two pairs share a name, toMap keeps the later one.
             */
            private val propertyCreators = mutableListOf<(E) -> Pair<String, Any?>>()

            fun addProperty(
                creator: Function1<*, Pair<String, Any?>>,
            ): EventBinding<E> {
                @Suppress("UNCHECKED_CAST")
                propertyCreators.add(creator as (E) -> Pair<String, Any?>)
                return this
            }

            override fun getMapping(): EventMapping<E, *> {
                return EventMapping(
                    clazz = eventClass,
                    dataCreator = { event: E ->
                        val eventName = creator.invoke(event)
                        val properties: Map<String, Any?> = propertyCreators
                            .mapNotNull { propertyCreator ->
                                val (name, value) = propertyCreator.invoke(event)
                                // Null-valued properties are dropped, so a pair such as ("screen",
                                // null) never reaches the segmentation map; this is what makes the
                                // cast in withNameCreator hold.
                                value?.let { name to it }
                            }
                            .toMap()

                        mapper.invoke(eventName, properties)
                    },
                )
            }
        }
    }
}
