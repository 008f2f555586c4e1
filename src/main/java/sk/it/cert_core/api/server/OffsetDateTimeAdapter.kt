package sk.it.cert_core.api.server

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

public class OffsetDateTimeAdapter {
    companion object {
        /**
         * The formatter is shared by both directions, so written values read back in the same
         * format.
         */
        private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }

    @ToJson
    fun toJson(value: OffsetDateTime): String {
        // Fails fast if formatter is null before formatting.
        requireNotNull(formatter) { "formatter" }
        return formatter.format(value)
    }

    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        requireNotNull(formatter) { "formatter" }
        // OffsetDateTime.FROM is passed to tell the formatter what type to build from the parsed text.
        return formatter.parse(value, OffsetDateTime.FROM)
    }
}
