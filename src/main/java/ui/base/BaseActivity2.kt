package ui.base

import android.os.Bundle

import app.callbacks.StateSource

import m0.b.c.g_2
import m0.r.n_2
import m0.u.t

import sk.it.overpass.R

/**
 * Base activity for the application.
 * - Wraps the compat delegate so that the locale is injected into the base context.
 * - Sets the content view from the binding, if there is one.
 */
abstract class BaseActivity2 : g_2(), StateSource {

    /**
     * Created lazily so the wrapped delegate is built on first use, after the activity exists, and
     * then reused.
     */
    private val delegate: m0.b.c.i by lazy {
        // Wraps the superclass delegate so every base context passes through
        // LocaleContextInjector.
        m0.b.c.t(super.u(), this, LocaleContextInjector)
    }

    abstract fun getLayoutId(): Int

    abstract fun getBinding2(): m0.d0.a?

    open fun getTransitionAnimationId(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activities without a binding return null and set no content view here.
        getBinding2()?.let {
            setContentView(it.a())
        }
        // Runs after super.onCreate and after the content view is set, so views are ready.
        onViewReady(savedInstanceState)
    }

    abstract fun onViewReady(savedInstanceState: Bundle?)

    /**
     * Returns the wrapping delegate instead of the default one, keeping locale injection in
     * effect.
     */
    override fun u(): m0.b.c.i {
        return delegate
    }

    override fun getLifecycleOwner(): n_2 = this

    enum class TransitionType {
        SiblingTransition, TopLevelTransition, SlideFromLeftTransition,
        SlideFromRightTransition, NoTransition;

        fun build2(isPop: Boolean, transactionStyleId: Int): t {
            val builder = when (this) {
                    SiblingTransition ->

                        t.a().apply {
                            d = R.anim.sibling_enter_anim
                            e = R.anim.sibling_exit_anim
                            f = R.anim.sibling_pop_enter_anim
                            g = R.anim.sibling_pop_exit_anim
                        }
                    TopLevelTransition -> t.a().apply {
                        d = R.anim.top_level_enter_animation
                        e = R.anim.top_level_exit_animation
                        // Top-level pops reuse the enter and exit animations rather than separate
                        // pop ones.
                        f = R.anim.top_level_enter_animation
                        g = R.anim.top_level_exit_animation
                    }
                    SlideFromLeftTransition -> t.a().apply {
                        d = R.anim.slide_left_enter_anim
                        e = R.anim.slide_left_exit_anim
                        f = R.anim.slide_left_pop_enter_anim
                        g = R.anim.slide_left_pop_exit_anim
                    }
                    SlideFromRightTransition -> t.a().apply {
                        d = R.anim.slide_right_enter_anim
                        e = R.anim.slide_right_exit_anim
                        f = R.anim.slide_right_pop_enter_anim
                        g = R.anim.slide_right_pop_exit_anim
                    }
                    // No animations are set, but the style is still applied when not popping.
                    NoTransition -> t.a()
                }
                // The transaction style and flag are applied only for forward navigation, never on
                // pop.
                if (!isPop) {
                    builder.apply {
                        c = true
                        b = transactionStyleId
                    }
                }

                return builder.a()
        }
    }
}
