package app.binder

/**
 * Contract for filling a row from its item and its position.
 */
interface BinderHolder<in T> {
    fun bind(position: Int, item: T)
}
