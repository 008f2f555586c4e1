package app.binder

/**
 * Compares by equality only, so identity and contents checks give the same answer.
 */
class BinderDiffCallback(private val adapter: BinderAdapter, private val newList: MutableList<Any>) : m0.v.c.k.b() {
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.items[oldItemPosition] == newList[newItemPosition]
    }

    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.items[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Size of the new list.
     */
    override fun c(): Int {
        return newList.size
    }

    /**
     * Size of the current adapter list, the old side of the diff.
     */
    override fun d(): Int {
        return adapter.items.size
    }
}
