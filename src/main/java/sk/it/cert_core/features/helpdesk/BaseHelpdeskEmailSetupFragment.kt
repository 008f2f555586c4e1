/*
 * Shows a helpdesk email-setup screen whose only action sends the user to the system sync
 * settings. The layout's own toolbar gets its title here, and its back action goes to the
 * navigation activity's back handling.
 */
package sk.it.cert_core.features.helpdesk

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.util.tryOrNull as runSafely
import sk.it.cert_core.databinding.FragmentHelpdeskEmailSetupBinding
import sk.it.utils.view_binding.viewBinding
import sk.it.overpass.R
import sk.it.utils.StringResource
import app.binder.clicksThrottledNextButton
import app.ui.widgets.SkinnableToolbar.Companion.setupToolbar

@AndroidEntryPoint
abstract class BaseHelpdeskEmailSetupFragment :
    Hilt_BaseHelpdeskEmailSetupFragment<FragmentHelpdeskEmailSetupBinding>() {

    override val layoutResId = R.layout.fragment_helpdesk_email_setup

    val fragmentBinding: FragmentHelpdeskEmailSetupBinding
            by viewBinding(FragmentHelpdeskEmailSetupBinding::bind)

    override fun getBinding() = fragmentBinding

    override val isLoadingOverlay = false
    /**
     * The base-class toolbar is turned off; the layout's mtToolbar is set up in setupViews.
     */
    override val showsToolbar = false

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(StringResource.StringIdResource(R.string.IssueReportingToolbarTitle))
        setupToolbar(fragmentBinding.mtToolbar, false, onBackClicked = {
            getNavActivity()?.onBackPressed()
        }, scope = lifecycleScope)

        fragmentBinding.btnSetup.clicksThrottledNextButton(lifecycleScope) {
            runSafely {
                // startActivity throws ActivityNotFoundException when no app handles the
                // sync-settings intent; the launch runs inside runSafely and its result is
                // ignored.
                startActivity(Intent(Settings.ACTION_SYNC_SETTINGS))
            }
        }
    }

    /**
     * Nothing to observe: this screen has no view model state.
     */
    override fun setupObservers() {

    }
}
