/*
 * Shows a fixed temporary-certificate error screen whose toolbar title, icon, texts and button
 * label come from subclasses. setupViews writes them into the view binding. The toolbar back arrow
 * and the scan-again button both trigger the nav activity's back press, while the list button
 * calls onShowList. No state is observed.
 */
package sk.it.cert_core.features.qr

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binder.clicksThrottled
import app.ui.widgets.SkinnableToolbar.Companion.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.databinding.FragmentTemporaryCertBinding
import sk.it.overpass.R
import sk.it.utils.StringResource
import sk.it.utils.view_binding.viewBinding

@AndroidEntryPoint
abstract class BaseTemporaryCertError : Hilt_BaseTemporaryCertError<FragmentTemporaryCertBinding>() {
    abstract fun onShowList(): Unit

    abstract val scanAgainTitle: StringResource
    abstract val toolbarTitle: StringResource
    abstract val iconResId: Int
    abstract val titleText: StringResource
    abstract val descriptionText: StringResource

    /**
     * The delegate binds the view inflated from layoutResId, so it is only valid while that view
     * exists.
     */
    val fragmentBinding by viewBinding(FragmentTemporaryCertBinding::bind)

    override fun getBinding() = fragmentBinding
    override val isLoadingOverlay: Boolean = false

    override fun setupObservers() {}

    override val layoutResId: Int = R.layout.fragment_temporary_cert


    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(toolbarTitle)
        setupToolbar(
            fragmentBinding.mtToolbar,
            onBackClicked = {
                getNavActivity()?.onBackPressed()
            },
            scope = lifecycleScope
        )

        fragmentBinding.ivIcon.setImageResource(iconResId)
        // When resolve returns null, the title is cleared to an empty string.
        fragmentBinding.tvTitle.text = titleText.resolve(context) ?: ""

        fragmentBinding.tvDescription.setAutoSpanText(descriptionText, null)

        fragmentBinding.btnScanAgain.setButtonTitle(scanAgainTitle)
        // Clicks are collected in lifecycleScope, so the listener stops when the fragment is
        // destroyed.
        fragmentBinding.btnScanAgain.clicksThrottled (scope = lifecycleScope) {
            getNavActivity()?.onBackPressed()
        }
        fragmentBinding.btnShowList.clicksThrottled (scope = lifecycleScope) {
            onShowList()
        }
    }

}
