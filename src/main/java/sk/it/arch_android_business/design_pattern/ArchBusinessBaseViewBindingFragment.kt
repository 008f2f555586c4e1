package sk.it.arch_android_business.design_pattern

import m0.d0.a

/**
 * Subclasses provide the binding for their layout.
 */
abstract class ArchBusinessBaseViewBindingFragment<T: a> : ArchBusinessBaseFragment() {

    abstract fun getBinding(): T
}
