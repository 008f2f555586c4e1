package app.model

/**
 * A decoded data object: its full text and, when it carries one, its version.
 */
interface DataObject {
    fun text(): String
    /**
     * Null when the object carries no version.
     */
    fun version(): String?
}
