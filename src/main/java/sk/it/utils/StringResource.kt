/*
 * Wraps text as either an Android string resource id or a literal string, each with format
 * arguments, so it can be kept as a Serializable value and turned into text later. resolve picks
 * the path by subtype. Literal strings format without a Context. Ids need a Context and may take
 * other StringResource values as arguments, which are resolved recursively first.
 */
package sk.it.utils

import android.content.Context

import java.io.Serializable

/**
 * Wrapper for string resources.
 */
sealed class StringResource : Serializable {

    /**
     * Wrapper for string resources as Int
     * @param messageResId referenced id
     * @param params format arguments for [messageResId]
     */
    class StringIdResource(val messageResId: Int, vararg val params: Any) : StringResource() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as StringIdResource
            if (messageResId != other.messageResId) return false
            // params is compared by content because arrays otherwise compare by identity.
            if (!params.contentEquals(other.params)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = messageResId
            result = 31 * result + params.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "StringIdResource(messageResId=$messageResId, params=${params.contentToString()})"
        }
    }

    /**
     * Wrapper for string resources as String
     * @param string explicitly written string
     * @param params format arguments for [string]
     */
    open class StringValueResource(val string: String?, vararg val params: Any) : StringResource() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact class must match, so EmptyStringValueResource() is never equal to
            // StringValueResource("").
            if (other?.javaClass != javaClass) return false
            other as StringValueResource
            if (string != other.string) return false
            if (!params.contentEquals(other.params)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = string.hashCode()
            result = 31 * result + params.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "StringValueResource(string=$string, params=${params.contentToString()})"
        }
    }

    class EmptyStringValueResource : StringValueResource("")

    /**
     * Resolves the text, or returns null when it cannot be resolved.
     */
    fun resolve(context: Context?): String? {

        return when (this) {

            is StringValueResource -> string?.let { string ->
                return try {
                    // If params do not fit the specifiers, the raw string is returned. For
                    // example, "%d items" with a String argument comes back as "%d items".
                    String.format(string, *params)
                } catch (e: Exception) {
                    string
                }
            }

            is StringIdResource -> context?.let {
                try {
                    // Nested resources use the same Context, and any that resolve to null become
                    // "".
                    val params = params.map { if (it is StringResource) it.resolve(context) ?: "" else it }
                        .toTypedArray()
                    when (params.isEmpty()) {
                        // With no params the resource text is returned unformatted, so a literal %
                        // in it is not parsed.
                        true -> context.getString(messageResId)
                        else -> context.getString(messageResId, *params)
                    }
                } catch (e: Exception) {
                    // A missing resource id or a formatting error gives null, and so does a null
                    // Context.
                    null
                }
            }

        }
    }
}
