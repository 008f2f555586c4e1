/*
 * DiffUtil callback that compares the adapter's current items with a new list using equals for
 * both checks, so an item whose fields changed counts as a removal plus an insertion.
 */
package app.binder

class BinderDiffCallback(private val adapter: BinderAdapter, private val newList: MutableList<Any>) : androidx.recyclerview.widget.DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.items[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.items[oldItemPosition] == newList[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Read live from the adapter, so this must run before adapter.items is replaced.
     */
    override fun getOldListSize(): Int {
        return adapter.items.size
    }
}
