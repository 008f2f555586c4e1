// Stand-in for reword's (dev.b3nedikt.reword, not served) ViewPump interceptor: after a view is
// inflated, hands each transformer for its type the string resources of the attributes it reads.
package dev.b3nedikt.reword

import dev.b3nedikt.reword.transformer.ViewTransformer
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

class RewordInterceptor(private vararg val transformers: ViewTransformer) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view ?: return result
        val attrs = result.attrs ?: return result
        transformers.filter { it.viewType().isInstance(view) }.forEach { transformer ->
            val supported = transformer.supportedAttributes()
            val found = mutableMapOf<String, Int>()
            for (i in 0 until attrs.attributeCount) {
                val name = attrs.getAttributeName(i)
                val resId = attrs.getAttributeResourceValue(i, 0)
                if (resId == 0) continue
                when {
                    name in supported -> found[name] = resId
                    "app:$name" in supported -> found["app:$name"] = resId
                }
            }
            if (found.isNotEmpty()) {
                transformer.transform(view, found)
                Reword.remember(view, transformer, found)
            }
        }
        return result
    }
}
