/*
 * Base class that acts as both binder and row holder for items of one class. createHolder returns
 * a shallow clone, so each row gets its own copy to keep the ViewBinding handed to
 * bindViewBinding.
 */
package app.binder

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class EmptyBinderHolder<T : Any?, B : ViewBinding>(layoutBinding: (parent: ViewGroup) -> B, val clazz: Class<T>) : BinderHolder<T>, Binder<T, EmptyBinderHolder<T, B>, B>, Cloneable {

    override val viewBindingFactory: (parent: ViewGroup) -> B = layoutBinding

    override fun isForType(item: Any): Boolean {
        return isSubclassOf(item.javaClass, clazz)
    }

    override fun createHolder(): EmptyBinderHolder<T, B> {
        return this.clone() as EmptyBinderHolder<T, B>
    }

    public override fun clone(): Any {
        return super.clone()
    }

    private lateinit var adapterBinding: B

    override fun bindViewBinding(itemView: ViewBinding) {
        adapterBinding = itemView as B
    }

    /**
     * Throws if called before bindViewBinding has stored a binding.
     */
    fun getAdapterBinding(): B {
        return adapterBinding
    }

    /**
     * Walks the superclass chain only: an Integer matches Number, but an interface never matches.
     */
    fun isSubclassOf(type: Class<*>, clazz: Class<*>): Boolean {
        return type == clazz || type != Any::class.java && type.superclass?.let { isSubclassOf(it, clazz) } == true
    }

    override fun bind(position: Int, item: T) {}
}
