// Stand-in for restring's Restring entry point (dev.b3nedikt.restring, not served): holds the string
// repository that wrapped contexts read from.
package dev.b3nedikt.restring

import android.content.Context
import dev.b3nedikt.restring.internal.RestringContextWrapper

object Restring {

    /** The repository whose texts go before the app's resources; null until the app sets one. */
    var stringRepository: StringRepository? = null

    /** Wraps the context so its resources read from the repository first. */
    fun wrapContext(context: Context): Context {
        val repository = stringRepository ?: return context
        return RestringContextWrapper(context, repository, null)
    }
}
