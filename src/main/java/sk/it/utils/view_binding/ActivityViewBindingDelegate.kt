/*
 * Inflates a view binding for an activity at ON_CREATE and sets its root as the content view,
 * running a caller hook just before. The delegate registers itself as a lifecycle observer when
 * constructed and removes itself after that first ON_CREATE, so the content is set once.
 */
package sk.it.utils.view_binding

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

class ActivityViewBindingDelegate(
    private val activity: AppCompatActivity,
    private val viewBinder: (LayoutInflater) -> ViewBinding,
    private val beforeSetContent: () -> Unit
) : LifecycleObserver {

    init {
        activity.lifecycle.addObserver(this)
    }

    private var binding: ViewBinding? = null

    fun getBinding() {
        if (binding == null) {
            // Only the first call inflates, and later calls keep that binding.
            binding = viewBinder(activity.layoutInflater)
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createBinding() {
        getBinding()
        // The hook runs after inflation but before setContentView.
        beforeSetContent()
        activity.setContentView(binding?.root)
        activity.lifecycle.removeObserver(this)
    }
}
