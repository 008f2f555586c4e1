package app.json

import com.fasterxml.jackson.databind.JsonNode
import n0.d.a.d.x.d

/**
 * Defers combining both nodes until invoked, so the work runs only when the value is requested.
 */
class JsonLazyPair(val first: JsonNode, val second: JsonNode) : Function0<Any?> {
    override fun invoke(): Any? = d.t1(first, second)
}
