package sk.it.cert_core.features

import android.os.Bundle
import android.view.View
import sk.it.cert_core.databinding.FragmentSimpleInfoBinding
import sk.it.cert_core.viewBinding
import sk.it.overpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.components.toolbar.setupToolbar
import sk.elnenex.arch_android_ui_xml.text.spans.HighlightSpan
import app.text.spans.SpannableFormatter
import app.text.spans.SpannableFormatter.SpanParams

abstract class BaseSimpleInfoFragment: Hilt_BaseSimpleInfoFragment() {

    override val fragmentBinding: FragmentSimpleInfoBinding by viewBinding(FragmentSimpleInfoBinding::bind)

    abstract val info: SimpleInfoData

    override fun getLayoutResId() = R.layout.fragment_simple_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(info.toolbarTitle)
        // Back navigation is routed to the activity; if the fragment is detached, activity is null
        // and the action does nothing.
        fragmentBinding.mtToolbar.setupToolbar(
            withNavigation = false,
            onBackAction = { activity?.onBackPressed() },
            iconTint = getIconTint()
        )
    }

    override val isToolbarNavEnabled = false

    override fun updateDescription() {
        // A body that resolves to null shows as empty text; HighlightSpan is applied to the
        // patterns the formatter finds.
        fragmentBinding.tvDescription.text =
            SpannableFormatter.applySpansToPatterns(
                info.body.resolve(context) ?: "",
                spanParams = arrayOf(
                    SpanParams(
                        params = arrayOf(HighlightSpan())
                    )
                )
            )
    }

    data class SimpleInfoData(
        val toolbarTitle: StringResource,
        val body: StringResource
    )
}
