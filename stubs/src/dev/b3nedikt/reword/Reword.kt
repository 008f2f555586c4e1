// Stand-in for reword's (dev.b3nedikt.reword, not served) Reword entry point: sets the texts of an
// inflated view tree again (after the locale or the translations changed) from the string resources
// that its layout attributes named at inflation, through the same transformers.
package dev.b3nedikt.reword

import android.view.View
import android.view.ViewGroup
import dev.b3nedikt.reword.transformer.ViewTransformer
import java.util.WeakHashMap

object Reword {

    private val inflated = WeakHashMap<View, MutableMap<ViewTransformer, Map<String, Int>>>()

    /** Kept by the interceptor for each view that a transformer set at inflation. */
    fun remember(view: View, transformer: ViewTransformer, attributes: Map<String, Int>) {
        synchronized(inflated) {
            inflated.getOrPut(view) { mutableMapOf() }[transformer] = attributes
        }
    }

    /** Sets the texts of the view and of every view under it again. */
    fun reword(view: View) {
        val transformers = synchronized(inflated) { inflated[view]?.toMap() }
        transformers?.forEach { (transformer, attributes) -> transformer.transform(view, attributes) }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                reword(view.getChildAt(i))
            }
        }
    }
}
