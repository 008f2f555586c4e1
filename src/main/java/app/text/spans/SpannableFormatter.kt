/*
 * Turns text with markers into styled text. Each marker pair is located and both markers are
 * deleted, then the given span objects are set over the text they enclosed. applySpansToPatterns
 * uses one SpanParams per pair, in order. applySpans asks a lambda for params on every pair.
 * Exceptions from deleting or setting spans are passed to crash.
 */
package app.text.spans

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

class SpannableFormatter {


    class SpanParams(
        val objects: Array<out Any?>,
        val flags: Int = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    companion object {

        // Each entry of params consumes the next start/end marker pair and spans the enclosed text.
        public fun applySpansToPatterns(
            text: CharSequence,
            startPattern: String = "[",
            endPattern: String = "]",
            params: Array<SpanParams>
        ): Spannable {
            val editable = SpannableStringBuilder(text)

            params.forEach { param ->

                try {

                    val startIndex = editable.toString().indexOf(startPattern)
                    // If a marker is missing, indexOf returns -1 and delete throws, so that entry
                    // goes to crash. The start marker is deleted first, so endIndex is searched
                    // for in the already shortened text.
                    editable.delete(startIndex, startIndex + startPattern.length)

                    val endIndex = editable.toString().indexOf(endPattern)
                    editable.delete(endIndex, endIndex + endPattern.length)


                    param.objects.forEach { span ->
                        try {

                            editable.setSpan(span, startIndex, endIndex, param.flags)
                        } catch (e: Exception) {
                            crash(e)
                        }
                    }
                } catch (e: Exception) {
                    crash(e)
                }
            }
            return editable
        }


        // Applies the same span params to every start/end marker pair; a stray end marker before a start is dropped.
        public fun applySpans(
            text: CharSequence,
            startPattern: String,
            endPattern: String,
            param: () -> SpanParams
        ): Spannable {
            val editable = SpannableStringBuilder(text)
            var startIndex = editable.indexOf(startPattern)
            var endIndex = editable.indexOf(endPattern)
            // When both markers are the same string, the first end match is the start marker
            // itself, so the search resumes after it. For example, with "*" in "x*y*z" the start
            // is 1 and the end becomes 3.
            if (endIndex >= startIndex && endIndex < startIndex + startPattern.length) endIndex = editable.indexOf(endPattern, startIndex + startPattern.length)

            while (startIndex != -1 && endIndex != -1) {
                if (endIndex < startIndex) {
                    editable.delete(endIndex, endIndex + endPattern.length)
                } else {
                    try {
                        editable.delete(startIndex, startIndex + startPattern.length)
                        // The end marker has shifted left by the length of the start marker. For
                        // example, "a[b]c" gives start 1 and end 3. After the first delete the
                        // text is "ab]c", and removing index 2 to 3 leaves "abc" with the span
                        // over "b" at 1 to 2.
                        editable.delete(endIndex - startPattern.length, endIndex + endPattern.length - startPattern.length)
                        // param is invoked for each pair so that each range can get its own span
                        // objects. Setting an already attached span object again moves it rather
                        // than copying it.
                        param().objects.forEach { span ->
                            try {
                                editable.setSpan(span, startIndex, endIndex - startPattern.length, param().flags)
                            } catch (e: Exception) {
                                crash(e)
                            }
                        }
                    } catch (e: Exception) {
                        crash(e)
                    }
                }
                startIndex = editable.indexOf(startPattern)
                endIndex = editable.indexOf(endPattern)
                if (endIndex >= startIndex && endIndex < startIndex + startPattern.length) endIndex = editable.indexOf(endPattern, startIndex + startPattern.length)
            }

            return editable
        }
    }
}
