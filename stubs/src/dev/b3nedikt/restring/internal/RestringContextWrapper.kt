// Stand-in for restring's RestringContextWrapper (dev.b3nedikt.restring, not served): a context whose
// resources look strings up in the string repository before the app's resources.
package dev.b3nedikt.restring.internal

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import dev.b3nedikt.restring.StringRepository

class RestringContextWrapper(
    base: Context,
    private val stringRepository: StringRepository,
    /** Restring hands reword's view transformers on here; this stand-in applies none. */
    @Suppress("unused") private val viewTransformerManager: Any?,
) : ContextWrapper(base) {

    private val restringResources by lazy {
        RestringResources(base.resources, stringRepository)
    }

    override fun getResources(): Resources = restringResources
}
