/*
 * Wraps an OffsetDateTime as a Jackson value node whose text is produced by one shared formatter.
 * Equality, ordering and hashing all go through the wrapped date-time, so nodes sort
 * chronologically.
 */
package app.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import com.fasterxml.jackson.databind.node.ValueNode;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.io.IOException;

public class OffsetDateTimeNode extends ValueNode implements Comparable {
    public final OffsetDateTime dateTime;
    /**
     * Renders milliseconds and a colon-separated offset such as +01:00, which becomes Z when the
     * offset is zero.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter
            .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");

    public OffsetDateTimeNode(OffsetDateTime dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public JsonNodeType getNodeType() {
        return JsonNodeType.OBJECT;
    }

    @Override
    public JsonToken asToken() {
        return null;
    }

    @Override
    public String asText() {
        return OffsetDateTimeNode.FORMATTER.format(this.dateTime);
    }

    @Override
    public void serialize(JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException,
            JsonProcessingException {

    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OffsetDateTimeNode) {
            // OffsetDateTime.compareTo checks the instant and then the local date-time, so equal
            // nodes also share an offset, consistent with hashCode.
            return this.dateTime.compareTo(((OffsetDateTimeNode)obj).dateTime) == 0;
        } else {
            return false;
        }
    }

    @Override
    public int compareTo(Object o) {
        // The cast is unchecked, so comparing with any other type throws ClassCastException.
        return this.dateTime.compareTo(((OffsetDateTimeNode)o).dateTime);
    }

    @Override
    public int hashCode() {
        return this.dateTime.hashCode();
    }

}
