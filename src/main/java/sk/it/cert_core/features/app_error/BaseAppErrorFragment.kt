/*
 * Shows an error screen whose icon, title, body, progress bar and two buttons are all set from a
 * MissingKeysViewState stream taken from the view model's stateFlows map. setupObservers looks up
 * that stream, logs whether it was found, then binds each emitted state to the views and wires
 * both buttons to onAction, which passes the state to ErrorActionHandler. NavigateNext events from
 * the view model call the abstract onRetry, so each subclass decides what a retry does.
 */
package sk.it.cert_core.features.app_error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.ui.state.observe.extensions.observeEvents
import app.core.ui.state.observe.extensions.observeViewState
import androidx.lifecycle.MutableLiveData
import app.binder.clicksThrottledNextButton
import app.binder.show
import app.text.spans.SpannableFormatter.SpanParams as SpanArgument
import app.text.spans.SpannableFormatter
import app.text.spans.BoldStyleSpan as TextSpanStyle
import ui.base.ViewState
import sk.it.cert_core.databinding.FragmentAppErrorBinding
import app.ui.inject.error.MissingKeysViewState
import sk.it.utils.view_binding.viewBinding
import unnamed.ErrorActionHandler
import unnamed.ErrorViewBinder
import sk.it.overpass.R

abstract class BaseAppErrorFragment : Hilt_BaseAppErrorFragment<FragmentAppErrorBinding>() {
    /**
     * Built with FragmentAppErrorBinding::bind and handed to the base class through getBinding.
     */
    private val fragmentBinding by viewBinding(FragmentAppErrorBinding::bind)

    val viewModel by viewModels<AppErrorViewModel>()

    override val showsToolbar: Boolean = true

    override fun getBinding() = fragmentBinding

    override val isLoadingOverlay: Boolean = false

    override val layoutResId: Int = R.layout.fragment_app_error

    /** Scope of the button clicks: the screen's view, so they stop with it. */
    private val clickScope get() = viewLifecycleOwner.lifecycleScope

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // All views are driven by the observed view state
    }

    /**
     * The lookup accepts a key that is MissingKeysViewState or any supertype of it, so a stream
     * registered under a base state class also matches. When several keys match, the order of the
     * map's entries decides which one wins. If the value is not a MutableLiveData, the cast gives
     * null, and that null is still passed to observeViewState below.
     */
    override fun setupObservers() {
        // First registered stream whose type is a supertype of, or equal to, the state type
        val viewStates = viewModel
            .stateFlows
            .toList()
            .firstOrNull { (key, _) ->
                key.java.isAssignableFrom(MissingKeysViewState::class.java)
                        || key == MissingKeysViewState::class
            }
            ?.second as? MutableLiveData<MissingKeysViewState>

        // On a miss, the log lists the simple name of each registered key, one per line; keys
        // without a simple name, such as anonymous classes, are dropped by mapNotNull.
        if (viewStates == null) {
            val state = MissingKeysViewState::class.java
            viewModel
                .log(
                    buildString {
                        append("ViewStateStream for type ")
                        append(state.simpleName)
                        append(" not found")
                        appendLine()
                        append("Registered: ")
                        append(viewModel
                            .stateFlows
                            .entries
                            .mapNotNull { it.key.simpleName }
                            .joinToString("\n")
                        )
                    }.toString()
                )
        } else {
            viewModel
                .log(
                    buildString {
                        append("ViewStateStream found for type ")
                        append(MissingKeysViewState::class.java.simpleName)
                    }.toString()
                )
        }

        // Every emitted state rebinds all views. The icon, title and description are shown only
        // when their value is non-null.
        observeViewState(
            viewStates,
            this,
            { state ->
                fragmentBinding.apply {
                    ivAddDocuments.show(state.iconResId != null)
                    btnRetry.show(state.showButton)
                    btnDontShowAgain.show(state.showSecondaryButton)
                    progressBarV1.show(state.isLoading)
                    tvAddDocumentTitle.show(state.title != null)
                    tvAddDocumentDescription.show(state.body != null)

                    btnRetry.setButtonTitle(state.buttonText)
                    tvAddDocumentTitle.text = state.title?.resolve(context)
                    // A null body becomes an empty string before formatting, and a single bold
                    // span argument is applied to its patterns.
                    tvAddDocumentDescription.text = SpannableFormatter.applySpansToPatterns(
                        state.body?.resolve(context).orEmpty(),
                        params = arrayOf(SpanArgument(arrayOf(TextSpanStyle())))
                    )

                    // A null icon sets resource 0, which leaves the image empty; the view is
                    // hidden in that case anyway.
                    ivAddDocuments.setImageResource(state.iconResId ?: 0)

                    btnDontShowAgain.setButtonTitle(state.secondaryButtonText)
                    // The click handlers are set again for each state and capture that state, so a
                    // click acts on the state that was bound last.
                    btnDontShowAgain.clicksThrottledNextButton(clickScope) {
                        onAction(state, Click.SECOND_ACTION)
                    }
                    btnRetry.clicksThrottledNextButton(clickScope) {
                        onAction(state, Click.PRIMARY_BUTTON)
                    }
                }
            },
            {
                viewModel.log(it)
            },
            true
        )
        observeEvents(viewModel, this) { event ->
            if (event is ViewState.NavigateNext) {
                onRetry()
            }
        }
    }

    /**
     * Called for each NavigateNext event observed in setupObservers.
     */
    abstract fun onRetry()

    /**
     * The primary button runs the error's own action, the second one stores it as ignored first.
     */
    private fun onAction(state: MissingKeysViewState, click: Click) {
        // SECOND_ACTION maps to 0 and PRIMARY_BUTTON to 1. requireView throws if this runs after
        // the fragment's view is gone.
        ErrorActionHandler(if (click == Click.SECOND_ACTION) 0 else 1, ErrorViewBinder(this), state).invoke(requireView())
    }

    enum class Click { PRIMARY_BUTTON, SECOND_ACTION }
}
