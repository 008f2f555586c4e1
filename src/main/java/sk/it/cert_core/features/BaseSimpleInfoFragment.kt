/*
 * Base screen that shows a toolbar title and a body text, both taken from the SimpleInfoData each
 * subclass supplies as info. setupViews fills in and wires the toolbar, and setupObservers renders
 * the body through updateDescription.
 */
package sk.it.cert_core.features

import android.os.Bundle
import android.view.View
import sk.it.cert_core.databinding.FragmentSimpleInfoBinding
import sk.it.utils.view_binding.viewBinding
import sk.it.overpass.R
import sk.it.utils.StringResource
import androidx.lifecycle.lifecycleScope
import app.ui.widgets.SkinnableToolbar.Companion.setupToolbar
import sk.elnenex.arch_android_ui_xml.text.spans.HighlightSpan
import app.text.spans.SpannableFormatter
import app.text.spans.SpannableFormatter.SpanParams

abstract class BaseSimpleInfoFragment: Hilt_BaseSimpleInfoFragment<FragmentSimpleInfoBinding>() {

    val fragmentBinding: FragmentSimpleInfoBinding by viewBinding(FragmentSimpleInfoBinding::bind)

    override fun getBinding() = fragmentBinding

    abstract val info: SimpleInfoData

    override val layoutResId: Int get() = R.layout.fragment_simple_info

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(info.toolbarTitle)
        setupToolbar(
            fragmentBinding.mtToolbar,
            false,
            onBackClicked = { activity?.onBackPressed() },
            scope = lifecycleScope
        )
    }

    val isToolbarNavEnabled = false

    override fun setupObservers() = updateDescription()

    fun updateDescription() {
        // A body that resolves to null is shown as empty text; the formatter is given a single
        // HighlightSpan to place on the patterns it finds.
        fragmentBinding.tvDescription.text =
            SpannableFormatter.applySpansToPatterns(
                info.body.resolve(context) ?: "",
                params = arrayOf(
                    SpanParams(
                        objects = arrayOf(HighlightSpan())
                    )
                )
            )
    }

    data class SimpleInfoData(
        val toolbarTitle: StringResource,
        val body: StringResource
    )
}
