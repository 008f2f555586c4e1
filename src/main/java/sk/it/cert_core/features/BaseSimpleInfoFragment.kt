package sk.it.cert_core.features

import android.os.Bundle
import android.view.View
import sk.it.cert_core.databinding.FragmentSimpleInfoBinding
import androidx.lifecycle.lifecycleScope
import sk.it.utils.view_binding.viewBinding
import sk.it.overpass.R
import sk.it.utils.StringResource
import app.ui.widgets.SkinnableToolbar.Companion.setupToolbar
import sk.elnenex.arch_android_ui_xml.text.spans.HighlightSpan
import app.text.spans.SpannableFormatter
import app.text.spans.SpannableFormatter.SpanParams

abstract class BaseSimpleInfoFragment: Hilt_BaseSimpleInfoFragment<FragmentSimpleInfoBinding>() {

    private val fragmentBinding: FragmentSimpleInfoBinding by viewBinding(FragmentSimpleInfoBinding::bind)
    override fun getBinding() = fragmentBinding

    abstract fun getInfoContent(): InfoContent

    override val layoutResId get() = R.layout.fragment_simple_info

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(getInfoContent().title)
        // Back navigation is routed to the activity; if the fragment is detached, activity is null
        // and the action does nothing.
        setupToolbar(
            fragmentBinding.mtToolbar,
            false,
            onBackClicked = { activity?.onBackPressed() },
            scope = lifecycleScope
        )
        updateDescription()
    }

    override fun setupObservers() {}

    val isToolbarNavEnabled = false

    fun updateDescription() {
        // A body that resolves to null shows as empty text; HighlightSpan is applied to the
        // patterns the formatter finds.
        fragmentBinding.tvDescription.text =
            SpannableFormatter.applySpansToPatterns(
                getInfoContent().description.resolve(context) ?: "",
                params = arrayOf(
                    SpanParams(
                        objects = arrayOf(HighlightSpan())
                    )
                )
            )
    }

    data class InfoContent(
        val title: StringResource,
        val description: StringResource
    )
}
