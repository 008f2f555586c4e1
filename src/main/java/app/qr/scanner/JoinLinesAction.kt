package app.qr.scanner

/**
 * Action for join lines action from lines
 * @param lines - list of lines to join
 *
 */
class JoinLinesAction(private val lines : List<String>) : () -> String {

    /**
     * Joining lines action
     */
    override fun invoke(): String {
        // Empty list gives an empty string; a single line gets no separator.
        return lines.joinToString("\n")
    }
}
