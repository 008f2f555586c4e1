// Stand-in for restring's (dev.b3nedikt.restring, not served) context wrapper: a context whose
// resources answer string lookups from the string repository first.
package dev.b3nedikt.restring.internal

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import dev.b3nedikt.restring.StringRepository

class RestringContextWrapper(
    base: Context,
    private val stringRepository: StringRepository,
    private val customResources: Resources? = null
) : ContextWrapper(base) {

    private val restringResources by lazy {
        RestringResources(customResources ?: base.resources, stringRepository)
    }

    override fun getResources(): Resources = restringResources
}
