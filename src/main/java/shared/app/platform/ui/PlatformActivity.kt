package shared.app.platform.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import ui.base.BaseActivity2

/**
 * Activity base for a screen hosting one navigation graph: the content view comes from [binding],
 * the graph [navigationId] is shown in the nav host [containerId].
 */
abstract class PlatformActivity : BaseActivity2() {

    abstract val navigationId: Int

    open val containerId: Int? = null

    abstract val binding: ViewBinding

    override fun getLayoutId(): Int = navigationId

    override fun getBinding2(): ViewBinding? = binding

    override fun getTransitionAnimationId(): Int? = containerId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when containerId is unset or that fragment is not a NavHostFragment; then no graph
        // is set.
        val navHost = containerId?.let { supportFragmentManager.findFragmentById(it) } as? NavHostFragment
        navHost?.navController?.let { controller ->
            // A graph set by the layout (app:navGraph) or restored from saved state is kept.
            val hasGraph = try {
                // Reading the graph throws IllegalStateException while none is set, which serves
                // as the check.
                controller.graph
                true
            } catch (e: IllegalStateException) {
                false
            }
            // Setting the graph again would replace a restored back stack.
            if (!hasGraph) {
                controller.setGraph(navigationId)
            }
        }
    }
}
