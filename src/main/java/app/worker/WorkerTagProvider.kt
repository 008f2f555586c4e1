/*
 * Prefixes the tag, so "sync" yields "WORKER TAG: sync".
 */
package app.worker

class WorkerTagProvider(
    val tag: String,
) : () -> String {
    override fun invoke(): String {
        return TAG_PREFIX + tag
    }

    companion object {
        private const val TAG_PREFIX = "WORKER TAG: "
    }
}
