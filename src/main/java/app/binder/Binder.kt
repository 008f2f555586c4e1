/*
 * Contract for a per-type row binder: it tests items, creates holders, inflates a ViewBinding from
 * the parent and receives it afterward.
 */
package app.binder

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface Binder<T, H : BinderHolder<T>, out B : ViewBinding> {
    fun isForType(item: Any): Boolean

    fun createHolder(): H
    fun bindViewBinding(itemView: ViewBinding)

    val viewBindingFactory: (parent: ViewGroup) -> B

    fun onInflate(view: View) {}
}
