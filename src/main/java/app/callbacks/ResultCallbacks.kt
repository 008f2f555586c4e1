/*
 * Registers lazily evaluated suppliers for a title, a subtitle, an optional failure and a crash.
 */
package app.callbacks

interface ResultCallbacks {

    fun setTitleProvider(provider: () -> String)

    fun setSubtitleProvider(provider: () -> String)

    fun setFailureProvider(provider: () -> Throwable?)

    fun setCrashProvider(provider: () -> Throwable)
}
