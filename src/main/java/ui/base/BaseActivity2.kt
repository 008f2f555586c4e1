/*
 * Base activity whose AppCompat delegate is swapped for a ViewPump-wrapped one built with
 * LocaleContextInjector, and which serves as its own lifecycle owner for StateSource. In onCreate
 * the platform setup runs first, then the binding's root becomes the content view, and only then
 * is onViewReady called, so subclasses can reach their views there. The nested TransitionType maps
 * a transition style to NavOptions for navigation, optionally popping the back stack up to and
 * including a given destination id.
 */
package ui.base

import android.os.Bundle

import app.callbacks.StateSource

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding

import sk.it.overpass.R

/**
 * Base activity for the application.
 * - Wraps the compat delegate so that the locale is injected into the base context.
 * - Sets the content view from the binding, if there is one.
 */
abstract class BaseActivity2 : AppCompatActivity(), StateSource {

    /**
     * Built lazily on first use; it wraps super.getDelegate() because the overridden getDelegate
     * returns this very property, so asking it for the base delegate would recurse.
     */
    private val localeDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(super.getDelegate(), this, LocaleContextInjector)
    }

    abstract fun getLayoutId(): Int

    abstract fun getBinding2(): ViewBinding?

    open fun getTransitionAnimationId(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the binding is null no content view is set here, and the subclass is left to set
        // one itself.
        getBinding2()?.let {
            setContentView(it.root)
        }
        onViewReady(savedInstanceState)
    }

    abstract fun onViewReady(savedInstanceState: Bundle?)

    /**
     * Every caller asking for the delegate, AppCompat included, gets the locale wrapper instead of
     * the default one.
     */
    override fun getDelegate(): AppCompatDelegate {
        return localeDelegate
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    enum class TransitionType {
        SiblingTransition, TopLevelTransition, SlideFromLeftTransition,
        SlideFromRightTransition, NoTransition;

        /**
         * For example, SiblingTransition with withBack true yields only the four sibling
         * animations, while withBack false also pops up to navHostFragmentId inclusive.
         */
        fun build(withBack: Boolean, navHostFragmentId: Int): NavOptions {
            val builder = when (this) {
                    SiblingTransition ->

                        NavOptions.Builder().apply {
                            setEnterAnim(R.anim.sibling_enter_anim)
                            setExitAnim(R.anim.sibling_exit_anim)
                            setPopEnterAnim(R.anim.sibling_pop_enter_anim)
                            setPopExitAnim(R.anim.sibling_pop_exit_anim)
                        }
                    TopLevelTransition -> NavOptions.Builder().apply {
                        setEnterAnim(R.anim.top_level_enter_animation)
                        setExitAnim(R.anim.top_level_exit_animation)
                        setPopEnterAnim(R.anim.top_level_enter_animation)
                        setPopExitAnim(R.anim.top_level_exit_animation)
                    }
                    SlideFromLeftTransition -> NavOptions.Builder().apply {
                        setEnterAnim(R.anim.slide_left_enter_anim)
                        setExitAnim(R.anim.slide_left_exit_anim)
                        setPopEnterAnim(R.anim.slide_left_pop_enter_anim)
                        setPopExitAnim(R.anim.slide_left_pop_exit_anim)
                    }
                    SlideFromRightTransition -> NavOptions.Builder().apply {
                        setEnterAnim(R.anim.slide_right_enter_anim)
                        setExitAnim(R.anim.slide_right_exit_anim)
                        setPopEnterAnim(R.anim.slide_right_pop_enter_anim)
                        setPopExitAnim(R.anim.slide_right_pop_exit_anim)
                    }
                    // No animations are set, but the back stack is still cleared when navigating without back.
                    NoTransition -> NavOptions.Builder()
                }
                // Without back, the graph is popped inclusively, so the new screen is left alone on
                // the back stack.
                if (!withBack) {
                    builder.apply {
                        setPopUpTo(navHostFragmentId, true)
                    }
                }

                return builder.build()
        }
    }
}
