/*
 * Extends the base fragment with an abstract accessor for its ViewBinding.
 */
package sk.it.arch_android_business.design_pattern

import androidx.viewbinding.ViewBinding

abstract class ArchBusinessBaseViewBindingFragment<T: ViewBinding> : ArchBusinessBaseFragment() {

    abstract fun getBinding(): T
}
