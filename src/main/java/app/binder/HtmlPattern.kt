package app.binder

/**
 * Tells HTML from plain text: a text is HTML when it holds an element tag (<b>, </p>, <br/>) or a
 * character entity (&amp;, &#39;).
 */
object HtmlPattern {
    /**
     * A bare < or & ("a < b", "R&D") does not match, so such text stays plain.
     */
    private val pattern = Regex("</?[a-zA-Z][a-zA-Z0-9]*(\\s[^<>]*)?/?>|&(#[0-9]+|#x[0-9a-fA-F]+|[a-zA-Z]+);")

    fun isValidHtml(text: String): Boolean = pattern.containsMatchIn(text)
}
