package sk.it.arch_android_business.design_pattern

import androidx.viewbinding.ViewBinding as a

/**
 * Subclasses provide the binding for their layout.
 */
abstract class ArchBusinessBaseViewBindingFragment<T: a> : ArchBusinessBaseFragment() {

    abstract fun getBinding(): T
}
