/*
 * Shows an info screen whose title and body come from subclasses. setupViews lets the body text
 * view respond to links, connects the toolbar back button to the navigation activity, and passes
 * the title and body to the view model. setupObservers then renders each view state the model
 * emits: it sets the toolbar title and turns the body into styled HTML text. The screen draws only
 * what comes back as state, not the abstract values directly.
 */
package sk.it.cert_core.features.sidemenu_info

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.base.android.lifecycle.extensions.observeViewState
import app.sidemenu.info.SideMenuInfoViewState
import app.ui.widgets.SkinnableToolbar.Companion.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.databinding.FragmentSideMenuInfoBinding
import sk.it.utils.view_binding.viewBinding
import sk.it.overpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
abstract class BaseSideMenuInfoFragment: Hilt_BaseSideMenuInfoFragment<FragmentSideMenuInfoBinding>() {

    override val layoutResId get() = R.layout.fragment_side_menu_info

    /** View binding */
    private val fragmentBinding: FragmentSideMenuInfoBinding by viewBinding(FragmentSideMenuInfoBinding::bind)
    override fun getBinding() = fragmentBinding

    /** ViewModel */
    private val viewModel: SideMenuInfoViewModel by viewModels()

    /** Abstract members */
    abstract val title: StringResource
    abstract val body: StringResource?

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.tvBody.isClickable = true
        // Without a link movement method, anchor spans from the parsed HTML are drawn as links but
        // do nothing when tapped.
        fragmentBinding.tvBody.movementMethod = LinkMovementMethod.getInstance()
        fragmentBinding.tvBody.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.linkColor))

        setupToolbar(
            fragmentBinding.mtToolbar,
            false,
            onBackClicked = { getNavActivity()?.onBackPressed() },
            scope = lifecycleScope
        )

        viewModel.setData(
            title = title,
            body = body
        )
    }

    override fun setupObservers() {
        viewModel.observeViewState<SideMenuInfoViewState>(
            this,
            { state ->
                fragmentBinding.mtToolbar.setTitle(state.title)

                // If the body resolves to null, the text view keeps whatever text it already
                // showed.
                state.body.resolve(context)
                    ?.let { text ->
                        fragmentBinding.tvBody.apply {
                            // CDATA markers are stripped so that the wrapped markup is parsed as
                            // HTML rather than shown literally, for example
                            // "<![CDATA[<b>Hi</b>]]>" becomes "<b>Hi</b>".
                            val cleanedText = text
                                .replace("<![CDATA[", "")
                                .replace("]]>", "")

                            // The overload that takes flags exists only from API 24. Older devices
                            // use the one-argument form, which matches legacy mode.
                            val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                                Html.fromHtml(cleanedText, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                Html.fromHtml(cleanedText)
                            }
                            setText(spanned)
                        }
                    }
            }
        )
    }

    override val isLoadingOverlay get() = false
}
