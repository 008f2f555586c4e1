package sk.it.arch_android_business.design_pattern

import app.util.tryOrNull
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.callbacks.StateSource
import ui.base.BaseActivity2
import ui.base.Dismissible
import ui.base.FragmentLambda
import ui.base.TransitionLambda
import dispatch.android.lifecycle.DispatchLifecycleScope
import dispatch.android.lifecycle.internal.DispatchLifecycleScopeStore
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import dev.chrisbanes.insetter.applyInsetter
import sk.it.overpass.R

/**
 * Base Fragment class for the Application.
 */
abstract class ArchBusinessBaseFragment : Fragment(), StateSource {

    /**
     * Identf. of the Res - "layout_id".
     */
    abstract val layoutResId: Int

    var backPressedOnce = false

    /**
     * Handles the back press of this screen.
     */
    lateinit var onBackPressedHandler: OnBackPressedCallback

    /**
     * Setup Views UI.
     *
     * @param view The View.
     * @param savedInstanceState The saved instance state from the [Bundle]. null if no previous one exists/persisted.
     */
    abstract fun setupViews(view: View, savedInstanceState: Bundle?)

    /**
     * Setups the Branches to observe the ViewModel of the Screen and display the result on the screen.
     */
    abstract fun setupObservers()

    /**
     * Activity as [BaseActivity2] from [Fragment].
     */
    fun getNavActivity(): BaseActivity2? = activity as? BaseActivity2

    fun getLifecycleScope(): DispatchLifecycleScope = DispatchLifecycleScopeStore.get(lifecycle)

    /**
     * Returns true if our Fragment Screen has Toolbar.
     * It is utilized when changing the appearance status of the Status bar to match aesthetically the Toolbar or not.
     */
    open val showsToolbar: Boolean = true

    /**
     * Flag that is enabled by default.
     */
    val showsNavigation: Boolean = true

    /**
     * Returns true if this Fragment should handle back press.
     */
    var handlesBackPress: Boolean = true

    /**
     * Returns true if the screen uses a loading overlay.
     */
    open val isLoadingOverlay: Boolean = false

    /**
     * Returns true when the screen content must be protected with [WindowManager.LayoutParams.FLAG_SECURE].
     */
    open fun isFullscreen() = false

    /**
     * Screen alpha.
     */
    var transitionAlpha: Float = 1f

    /**
     * Hides the keyboard when leaving the Fragment.
     */
    val hidesKeyboardOnBack: Boolean = true

    /**
     * Lifecycle owner of this Fragment.
     */
    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val version = Build.VERSION.SDK_INT

        // A layoutResId of 0 means no view is inflated and null is returned, so the status bar and
        // insets are left unchanged.
        return layoutResId.takeIf { it != 0 }?.let { layoutId ->
            inflater.inflate(layoutId, container, false).also { view ->
                val showsToolbar = this.showsToolbar
                // Changes the Status bar appearance (Text/Icons Color), depending on our Toolbar visibility.
                getNavActivity()?.window?.decorView?.let { decorView ->

                    if (version >= Build.VERSION_CODES.R) {
                        // With a toolbar, dark status bar icons are requested; without one the
                        // light flag is cleared. Only the APPEARANCE_LIGHT_STATUS_BARS bit is
                        // touched.
                        if (showsToolbar)
                            decorView.windowInsetsController?.setSystemBarsAppearance(
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            )
                        else
                            decorView.windowInsetsController?.setSystemBarsAppearance(
                                0,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            )
                    } else {
                        // Before API 30 the same bit is set or cleared in the legacy
                        // systemUiVisibility flags, leaving the other flags as they are.
                        decorView.systemUiVisibility = if (showsToolbar)
                            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        else
                            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }

                // Applies the window insets to the root View of the screen through Insetter.
                view.applyInsetter(FragmentLambda(this))
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // hidesKeyboardOnBack is always true, so the keyboard is always hidden when the view is
        // present.
        if (hidesKeyboardOnBack) {
            // Hides the Keyboard when leaving the Fragment
            view?.let {
                activity?.let { context ->
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FLAG_SECURE is set or cleared on every view creation, because the window is shared by
        // all screens of the activity.
        getNavActivity()?.let { navActivity ->
            if (isFullscreen()) {
                navActivity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                navActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        // Checks the Dismissible state to allow the Dismissible Behaviour for a Screen.
        onBackPressedHandler = object : OnBackPressedCallback((this is Dismissible) || handlesBackPress) {
            override fun handleOnBackPressed() {
                // True when only navigation graphs are left below the current destination
                val isSingle = tryOrNull {
                    var result = false
                    getNavActivity()?.let { navActivity ->
                        val navHostFragmentId = navActivity.getTransitionAnimationId() ?: 0
                        val iterator = Navigation.findNavController(navActivity, navHostFragmentId).backStack.descendingIterator()
                        // Skips the current destination
                        if (iterator.hasNext()) {
                            iterator.next()
                        }
                        var previous: NavBackStackEntry? = null
                        while (iterator.hasNext()) {
                            val current = iterator.next()
                            if (current.destination !is androidx.navigation.NavGraph) {
                                previous = current
                                break
                            }
                        }
                        result = previous == null
                    }
                    result
                } ?: false

                val dismissible = this@ArchBusinessBaseFragment as? Dismissible
                // A Dismissible screen that reports isDismissable() true gets no handling here, so
                // the back press is consumed without navigating.
                if (dismissible == null || !dismissible.isDismissable) {
                    if (isSingle && handlesBackPress) {
                        // The second press within the double-tap window disables both callbacks so
                        // they cannot intercept again, then finishes the activity.
                        if (backPressedOnce) {
                            isEnabled = false
                            onBackPressedHandler.isEnabled = false
                            getNavActivity()?.finish()
                        } else {
                            backPressedOnce = true
                            Toast.makeText(
                                this@ArchBusinessBaseFragment.context,
                                this@ArchBusinessBaseFragment.getString(R.string.SkitDoubleBackToExitPressedOnce),
                                Toast.LENGTH_LONG
                            ).show()

                            // Clears the flag after the configured window, so only two presses
                            // inside that interval close the app. The runnable is not cancelled
                            // when the view is destroyed.
                            Handler(Looper.getMainLooper()).postDelayed({
                                backPressedOnce = false
                            }, this@ArchBusinessBaseFragment.resources.getInteger(R.integer.default_double_tap_frame_millis).toLong())
                        }
                    } else {
                        // This handler is turned off before delegating to the activity's
                        // onBackPressed; otherwise that call would dispatch straight back here and
                        // loop.
                        isEnabled = false
                        onBackPressedHandler.isEnabled = false
                        getNavActivity()?.onBackPressed()
                    }
                }
            }
        }

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again for each new view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwnerLiveData.value
                ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()"),
            onBackPressedHandler
        )

        // Views are set up before observers, so observers can assume the views exist.
        setupViews(view, savedInstanceState)
        setupObservers()
    }

    fun navigateTo(
        directions: NavDirections,
        navOptions: BaseActivity2.TransitionType = BaseActivity2.TransitionType.SiblingTransition,
        navigatorExtras: Navigator.Extras? = null,
        withBack: Boolean = true
    ) {
        getNavActivity()?.let { navActivity ->
            val navHostFragmentId = navActivity.getLayoutId()
            // Navigation failures are only printed, so an invalid action leaves the user on the
            // current screen instead of crashing.
            try {
                tryOrNull(TransitionLambda(navActivity))?.navigate(
                    directions.actionId,
                    directions.arguments,
                    navOptions.build(
                        withBack = withBack,
                        navHostFragmentId = navHostFragmentId
                    ),
                    navigatorExtras
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
    /**
     * Navigates with the action: popUp takes this screen off the back stack, otherwise the
     * action's own pop rule of the graph applies; singleTop keeps a screen from stacking on itself.
     */
    fun navigate(
        directions: NavDirections,
        transitionType: BaseActivity2.TransitionType = BaseActivity2.TransitionType.SiblingTransition,
        popUp: Boolean = false,
        singleTop: Boolean = true
    ) {
        val controller = tryOrNull { androidx.navigation.fragment.NavHostFragment.findNavController(this) } ?: return
        val current = controller.currentDestination ?: return
        val transition = transitionType.build(withBack = true, navHostFragmentId = 0)
        val options = androidx.navigation.NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setEnterAnim(transition.enterAnim)
            .setExitAnim(transition.exitAnim)
            .setPopEnterAnim(transition.popEnterAnim)
            .setPopExitAnim(transition.popExitAnim)
        val actionOptions = current.getAction(directions.actionId)?.navOptions
        if (popUp) {
            options.setPopUpTo(current.id, true)
        } else if (actionOptions != null) {
            options.setPopUpTo(actionOptions.popUpTo, actionOptions.isPopUpToInclusive)
        }
        try {
            controller.navigate(directions.actionId, directions.arguments, options.build())
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
