/*
 * Action that ignores every invocation; it is bound to the Clear all logs entry.
 */
package app.cache.item

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
