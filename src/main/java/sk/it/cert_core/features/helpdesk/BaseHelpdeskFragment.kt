/*
 * Builds a helpdesk screen whose email and call buttons come from the issue-reporting section of
 * the app config, each wired only when its value is non-null. An email tap first checks that some
 * app handles an rfc822 send, then opens a chooser for a mailto intent, or otherwise defers to the
 * subclass's onNoEmailClient. The call button starts disabled. setupViews asks the view model to
 * work out availability from the subclass's hasPhoneSupport, and setupObservers applies each
 * emitted state to the button and body text.
 */
package sk.it.cert_core.features.helpdesk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.base.android.lifecycle.extensions.observeViewState
import app.helpers.StartChooserAction
import app.ui.inject.helpdesk.BaseHelpdeskViewState
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.start
import sk.it.cert_core.databinding.FragmentHelpdeskBinding
import sk.it.utils.view_binding.viewBinding
import sk.it.overpass.R
import sk.it.utils.StringResource
import app.binder.clicksThrottledNextButton
import app.binder.visible as visibleOrInvisible
import app.ui.widgets.SkinnableToolbar.Companion.setupToolbar

@AndroidEntryPoint
abstract class BaseHelpdeskFragment :
    Hilt_BaseHelpdeskFragment<FragmentHelpdeskBinding>() {

    override val layoutResId = R.layout.fragment_helpdesk

    override val isLoadingOverlay = false

    val fragmentBinding: FragmentHelpdeskBinding
            by viewBinding(FragmentHelpdeskBinding::bind)

    override fun getBinding() = fragmentBinding

    private val viewModel: BaseHelpdeskViewModel by viewModels()

    override val showsToolbar = false

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(StringResource.StringIdResource(R.string.IssueReportingToolbarTitle))
        setupToolbar(fragmentBinding.mtToolbar, false, onBackClicked = {
            getNavActivity()?.onBackPressed()
        }, scope = lifecycleScope)

        val emailToNumber = configProvider.getAppConfig().issueReporting().email
        if (emailToNumber != null) {
            fragmentBinding.btnSendEmail.visibleOrInvisible(true)
            fragmentBinding.btnSendEmail.setButtonTitle(
                StringResource.StringIdResource(R.string.IssueReportingSendEmailButton)
            )

            fragmentBinding.btnSendEmail.clicksThrottledNextButton(lifecycleScope) {
                // A tap that arrives after the fragment has lost its context does nothing.
                val context = context ?: return@clicksThrottledNextButton
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "message/rfc822"

                // The rfc822 ACTION_SEND intent is only a probe: if no activity matches it, the
                // SENDTO intent below is never built.
                val resInfo = context.packageManager.queryIntentActivities(sendIntent, 0)
                if (resInfo.isNotEmpty()) {
                    val subject = StringResource.StringIdResource(R.string.IssueReportingEmailSubject).resolve(
                        context
                    ).orEmpty()

                    val intent = Intent(Intent.ACTION_SENDTO)
                    // With configured value E and subject S this yields mailto:E?subject=S&to=E,
                    // and appendQueryParameter encodes both query values.
                    val data = Uri.parse("mailto:$emailToNumber")
                    intent.data = data.buildUpon()
                        .appendQueryParameter("subject", subject)
                        .appendQueryParameter("to", emailToNumber).build()

                    // The chooser title reuses the subject string.
                    StartChooserAction(intent, getNavActivity(), subject)()
                } else {
                    onNoEmailClient()
                }
            }
        }

        val callToNumber = configProvider.getAppConfig().issueReporting().phone

        if (callToNumber != null) {
            fragmentBinding.btnMakeCall.visibleOrInvisible(true)
            // Starts disabled; the view model's state turns it on within the configured hours, or at
            // any time without phone support; it stays off when parsing the hours fails.
            fragmentBinding.btnMakeCall.isEnabled = false

            fragmentBinding.btnMakeCall.setButtonTitle(
                StringResource.StringIdResource(R.string.IssueReportingMakeCallButton, callToNumber)
            )

            fragmentBinding.btnMakeCall.clicksThrottledNextButton(lifecycleScope) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$callToNumber")
                intent.start(activity)
            }
        }

        // Runs after the buttons are set up, whether or not a phone number is configured; the
        // result arrives through the observer in setupObservers.
        viewModel.enableMakeCallButtonByTime(hasPhoneSupport)
    }

    override fun setupObservers() {
        // Each state overwrites the call button's enabled flag; a null descriptionMessage leaves
        // the body text as it was.
        viewModel.observeViewState<BaseHelpdeskViewState>(this) { viewState ->
            fragmentBinding.btnMakeCall.isEnabled = viewState.enableButton

            viewState.descriptionMessage?.let {
                fragmentBinding.tvBody.text = it.resolve(context).orEmpty()
            }
        }
    }

    /**
     * Passed to the view model, which then either always enables the call button or limits it to
     * the configured days and hours.
     */
    abstract val hasPhoneSupport: Boolean

    /**
     * Called when no installed app handles the email probe intent; what happens then is up to the
     * subclass.
     */
    abstract fun onNoEmailClient()
}
