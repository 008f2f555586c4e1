/*
 * Shows a list of languages, lets the user select one and confirm it, then reapplies the locale to
 * the hosting activity. setupViews builds the toolbar and the list adapter, then asks the view
 * model to load the languages. setupObservers pushes each view state into the adapter and sets
 * whether the confirm button is enabled. Base events drive the loader, closing the screen and an
 * error alert, and a Default one-time event triggers the locale refresh. languagesAdapter is
 * assigned in setupViews, so anything that reads it earlier would throw.
 */
package sk.it.cert_core.features.change_language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.arch.base.android.lifecycle.extensions.applyLocale
import app.arch.base.android.lifecycle.extensions.launch
import app.arch.base.android.lifecycle.extensions.observeBaseEvents
import app.arch.base.android.lifecycle.extensions.observeEvent
import app.arch.base.android.lifecycle.extensions.observeViewState
import sk.it.cert_core.databinding.FragmentChangeLanguageBinding
import sk.it.cert_core.resolveText
import sk.it.utils.view_binding.viewBinding
import ui.base.ViewState as BaseEvent
import sk.it.overpass.R
import sk.it.utils.StringResource
import app.changelanguage.*
import app.skit.theme.ThemeContextColorProvider
import app.ui.widgets.ToolbarButton
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.language.updateItems
import app.binder.BinderAdapter
import app.binder.show
import app.ui.dialog.language.DialogItem
import app.ui.dialog.language.LanguageAdapter

abstract class BaseChangeLanguageFragment(): Hilt_BaseChangeLanguageFragment<FragmentChangeLanguageBinding>() {
    val fragmentBinding by viewBinding(FragmentChangeLanguageBinding::bind)
    override fun getBinding() = fragmentBinding
    /**
     * Renames the getter so that the property's JVM getter does not collide with the inherited
     * getNavActivity() method it wraps.
     */
    @get:JvmName("navActivityOrNull") val navActivity get() = getNavActivity()
    val viewModel by viewModels<BaseChangeLanguageViewModel>()

    /**
     * Being lateinit, reading this before setupViews assigns it throws
     * UninitializedPropertyAccessException; this includes requireLanguagesAdapter and the
     * observers.
     */
    private lateinit var languagesAdapter: BinderAdapter

    fun requireLanguagesAdapter(): BinderAdapter = languagesAdapter

    override val layoutResId: Int get() = R.layout.fragment_change_language
    override val isLoadingOverlay: Boolean = false
    fun isFullScreen(): Boolean = false

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.toolbar.setupToolbar(
            onBack = {
                navActivity?.onBackPressed()
            },
            items = listOf(
                ToolbarButton.ToolbarActionButton(StringResource.StringIdResource(R.string.SettingsLanguageChangeDoneButton), "CONFIRM_BUTTON") {
                    // Confirms the language currently selected in the list, if any
                    languagesAdapter.items.filterIsInstance<DialogItem>().firstOrNull { it.selected }?.let { selected ->
                        viewModel.launch(ChangesConfirmedCoroutine(selected, viewModel))
                    }
                }
            ),
            lifecycleScope = lifecycleScope
        )

        fragmentBinding.rvLanguages.apply {
            val manager = LinearLayoutManager(context)
            // Each LanguageAdapter gets this fragment as its click handler, so item taps are
            // routed back here and not handled inside the list.
            languagesAdapter = BinderAdapter({
                LanguageAdapter(
                    coroutineScope = lifecycleScope,
                    layoutInflater = layoutInflater,
                    onClickAction = LanguageItemClickHandler(this@BaseChangeLanguageFragment)
                )
            })
            layoutManager = manager
            adapter = languagesAdapter
        }
        // Loading starts only after the adapter is attached, so the first view state has an
        // adapter to update.
        viewModel.launch(LoadLanguagesCoroutine(viewModel))
    }

    override fun setupObservers() {
        viewModel.observeViewState<LanguageChangeViewState>(this) { state ->
            languagesAdapter.updateItems(state.languages)
            // The button is found by the same "CONFIRM_BUTTON" tag given in setupViews, so
            // changing one tag without the other makes this call miss the button.
            fragmentBinding.toolbar.setButtonEnabled("CONFIRM_BUTTON", state.enableButton)
        }
        viewModel.observeBaseEvents(this) { event ->
            when (event) {
                is BaseEvent.Loading -> fragmentBinding.pbLoader.show(event.isLoading)
                is BaseEvent.Idle -> navActivity?.onBackPressed()
                is BaseEvent.Error<*> -> event.error?.let { error ->
                    navActivity?.let { activity ->
                        SkinnedDialogBuilder.create(activity, ThemeContextColorProvider(activity)).apply {
                            setStyle(DialogStyle.ALERT.type)
                            setTitle(resolveText(error.title))
                            setMessage(resolveText(error.message))
                            show()
                        }
                    }
                }
                else -> Unit
            }
        }
        viewModel.observeEvent<LanguageChangeBase>(this) { event ->
            if (event == LanguageChangeBase.Default) {
                // Only Default reapplies the locale; other LanguageChangeBase events are ignored,
                // and nothing happens while the fragment is detached and activity is null.
                activity?.applyLocale(localeManager, R.id.content)
            }
        }
    }
}
