package sk.it.cert_core.api.server

import a1.b.e.b.b0.c.h3
import a1.c.a.i
import a1.c.a.t.c
import n0.h.a.f0
import n0.h.a.p

public class OffsetDateTimeAdapter {
    companion object {
        /**
         * The formatter is shared by both directions, so written values read back in the same
         * format.
         */
        private val formatter = c.k_2
    }

    @f0
    fun toJson(value: i): String {
        // Fails fast if formatter is null before formatting.
        h3.c3(formatter, "formatter")
        return formatter.b(value)
    }

    @p
    fun fromJson(value: String): i {
        h3.c3(formatter, "formatter")
        // i.q is passed to tell the formatter what type to build from the parsed text.
        return formatter.d(value, i.q)
    }
}
