/*
 * RecyclerView adapter that sends each item to the first binder whose type check accepts it.
 * Binders are built once from the creator lambdas to answer type checks, and the view type is the
 * binder's index. onCreateViewHolder builds a fresh binder for each row from the creator at that
 * index, inflates its binding and wraps it in a BinderViewHolder.
 */
package app.binder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sk.elnenex.arch_android_ui_xml.helpers.BinderException

open class BinderAdapter(vararg creators: () -> Binder<*, *, *>, val trackBoundItems: Boolean = false) : RecyclerView.Adapter<BinderViewHolder<*, *>>() {
    val binderCreators: MutableList<() -> Binder<*, *, *>> = mutableListOf()
    val binders: List<Binder<*, *, *>> = listOf(*creators.map { it() }.toTypedArray())
    /**
     * Filled only when trackBoundItems is true; being a set, re-binding an equal item adds
     * nothing.
     */
    val seenItems = mutableSetOf<Any>()

    var dividerConfig = DividerConfig()

    var items: MutableList<Any> = mutableListOf()
        get() = synchronized(this) { field }
        set(value) {
            // Copies into the existing list instead of swapping references, so code already
            // holding the list sees the new contents.
            synchronized(this) {
                field.clear()
                field.addAll(value)
            }
        }

    init {
        binderCreators.addAll(creators)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: BinderViewHolder<*, *>) {
        holder.itemView.clearAnimation()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Binder order decides overlaps: with a String binder at 0 and an Any binder at 1, a
        // String gets type 0.
        for (binderIndex in binders.indices) {
            if (binders[binderIndex].isForType(item)) {
                return binderIndex
            }
        }
        throw BinderException(position, item.javaClass)
    }


    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BinderViewHolder<*, *>, position: Int) {
        val binderHolder = (holder as BinderViewHolder<Any?, BinderHolder<Any?>>).holder
        if (trackBoundItems) {
            seenItems.add(items[position])
        }
        items.getOrNull(position)?.let { binderHolder.bind(position, it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderViewHolder<*, *> {
        // A binder built by its creator takes precedence over the registered binder's holder
        val binder = binders[viewType].createHolder().let { binderCreators.getOrNull(viewType)?.invoke() ?: it } as Binder<*, *, *>
        val binding = binder.viewBindingFactory(parent)
        val view = binding.root
        binder.onInflate(view)
        // The binder object itself serves as the row holder, so every binder must also implement
        // BinderHolder.
        val holder = BinderViewHolder(view, binder as BinderHolder<Any?>)
        binder.bindViewBinding(binding)
        return holder
    }
}

/**
 * Pairs a row view with the object that binds items into it.
 */
open class BinderViewHolder<T, H : BinderHolder<in T>>(view: View, val holder: H) : RecyclerView.ViewHolder(view)
