package sk.it.utils.view_binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read and keeps the binding until that view is destroyed, so a
 * new view gets a new binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBinder: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Holds the binding for the current view only; it is reset when that view is destroyed.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Later reads reuse the binding, so the observer below is added once per view.
        binding?.let { return it }
        // Throws IllegalStateException when read before onCreateView or after onDestroyView.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Drops the views of the destroyed view, so the next view gets a fresh binding.
                binding = null
            }
        })
        return viewBinder(fragment.requireView()).also { binding = it }
    }
}

/**
 * The binding of this fragment's view, made by [viewBinder] (usually `XxxBinding::bind`).
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBinder)

/**
 * The binding of this activity's content, inflated once on first read (usually `XxxBinding::inflate`).
 */
fun <T : ViewBinding> androidx.appcompat.app.AppCompatActivity.viewBinding(
    viewBinder: (android.view.LayoutInflater) -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { viewBinder(layoutInflater) }
