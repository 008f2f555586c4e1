/*
 * Dashboard screen with a scan button that leads to the QR reader. Before navigating, the button
 * checks for camera permission; if it is missing, a bottom sheet explains why it is needed. The
 * toolbar menu button opens the side menu. The view model supplies DashboardAction events, and
 * only OpenUrl is acted on, by launching a browser. A separate setup hook registers the permission
 * result listener and then pushes the permission screen, so the listener is in place before that
 * navigation happens.
 */
package sk.it.app.flows.dash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import common.lifecycle.events.observe.stream.ext.observeEvents
import dagger.hilt.android.AndroidEntryPoint
import ui.base.BaseActivity2.TransitionType
import app.helpers.start
import app.dashboard.callbacks.CameraPermissionTrigger
import app.dashboard.callbacks.DashboardAction
import app.dashboard.callbacks.DashboardAction.OpenUrl
import app.dashboard.callbacks.PermissionResultListener
import app.certificate.pass.EmptyAction
import app.certificate.pass.LaunchBlockAction
import sk.it.utils.view_binding.viewBinding
import app.ui.widgets.ToolbarButton.ToolbarImageButton
import lib.ui.xml.components.widgets.setAutoSpanText
import lib.ui.xml.components.widgets.setupToolbar
import app.bottomsheet.BottomInsetApplyTo
import app.bottomsheet.BottomInsetSetup.ViewBottomInsetSetup
import app.bottomsheet.ButtonsBottomSheet
import app.binder.clicksThrottledNextButton
import sk.it.app_op.databinding.FragmentDashBinding
import sk.it.overpass.R
import sk.it.utils.StringResource.StringIdResource
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType

@AndroidEntryPoint
class OverPassDashBoardFragment : Hilt_OverPassDashBoardFragment<FragmentDashBinding>() {

    private val viewModel by viewModels<OverPassDashBoardViewModel>()

    override fun setupViews(view: View, savedInstanceState: Bundle?) {

        // Setup Toolbar
        fragmentBinding.mtToolbar.setupToolbar(
            showBackButton = false,
            homeImageButton = ToolbarImageButton(
                icon = R.drawable.ic_menu,
                contentDescription = StringIdResource(R.string.OverPassHomeScreenTitle),
                onClick = {
                    navigateTo(ActionOnlyNavDirections(R.id.action_global_sideMenu), TransitionType.SlideFromLeftTransition)
                }
            ),
            lifecycleCoroutineScope = lifecycleScope
        )


        val title: TextView = fragmentBinding.tvAddDocumentTitle
        title.setText(getString(R.string.OverPassHomeScreenTitle))
        fragmentBinding.tvAddDocumentDescription.setAutoSpanText( StringIdResource(R.string.OverPassHomeScreenDescription) )
        fragmentBinding.btnScan.setButtonTitle(StringIdResource(R.string.OverPassHomeScreenButtonLabel) )

        // The CAMERA check runs on every tap rather than once at setup, so a permission granted or
        // revoked while the screen is open is seen on the next tap.
        fragmentBinding.btnScan.clicksThrottledNextButton(lifecycleScope) {
            val context = requireContext()
            val hasCameraPermissions =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            if (hasCameraPermissions) openQrReader()
            else {
                // Without a navigation activity there is nothing to host the bottom sheet, so the
                // tap is dropped and nothing is shown.
                val baseActivity = getNavActivity() ?: return@clicksThrottledNextButton

                // Built before the sheet so the positive button's LaunchBlockAction can hand
                // control to this fragment through CameraPermissionTrigger.
                val positiveActionCallback = CameraPermissionTrigger(this@OverPassDashBoardFragment)
                ButtonsBottomSheet(
                    layoutResId = R.layout.bottom_sheet_actions_dialog,
                    activity = baseActivity,
                    bottomInsetSetup = ViewBottomInsetSetup(
                        R.id.skit_cl_bottom_sheet_dialog_parent,
                        bottomInsetApplyTo = BottomInsetApplyTo.PADDING
                    ),
                    mainActionType = ButtonType.POSITIVE,
                    secondaryActionType = ButtonType.NEUTRAL
                ).apply {
                    // contentView and each looked-up view may be null; the safe calls then leave
                    // that part of the layout untouched instead of failing.
                    contentView?.findViewById<TextView>(R.id.skit_tv_dialog_title)
                        ?.setText(R.string.MissingCameraPermissionsTitle)
                    contentView?.findViewById<TextView>(R.id.skit_tv_dialog_subtitle)
                        ?.setText(R.string.MissingCameraPermissionsDecription)
                    // FIT_CENTER scales the permission icon to fit inside the image view while
                    // keeping its aspect ratio.
                    contentView?.findViewById<AppCompatImageView>(R.id.skit_dialog_top_image)?.apply {
                        setImageResource(R.drawable.ic_camera_permission)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    setButton(
                        buttonId = mainActionButtonId, stringResourceId = R.string.CameraPermissionPositiveButton,
                        isSkinnableButton = true,
                        onClickAction = LaunchBlockAction(positiveActionCallback)
                    )
                    // The neutral button carries EmptyAction, so declining runs no action of its
                    // own and the QR reader is not opened.
                    setButton(
                        buttonId = secondaryActionButtonId, stringResourceId = R.string.CameraPermissionNegativeButton,
                        isSkinnableButton = true, onClickAction = EmptyAction
                    )
                    show()
                }
            }

        }

    }



    override val isLoadingOverlay: Boolean
        get() = false
    override val layoutResId: Int
        get() = R.layout.fragment_dash

    /**
     * Opens the QR reader every time the base class calls this hook, with no camera-permission
     * check of its own.
     */
    override fun observeData() {
        openQrReader()
    }
    

    override fun setupObservers() {
        with(viewModel) {
            // Events come from the DashboardAction SingleLiveEvent channel the view model
            // registers in its init; the second argument passes what it receives to log.
            observeEvents<DashboardAction>(viewLifecycleOwner, { log(it) }) {
                // Any other DashboardAction is ignored here.
                if (it is OpenUrl) {
                    // Opens the event's URL in a browser.
                    val browserIntent = Intent( Intent.ACTION_VIEW, Uri.parse(it.url))
                    // The nav activity is nullable, so what happens when there is none depends on
                    // the start helper.
                    browserIntent.start(getNavActivity())
                }
            }
        }
    }


    /**
     * The action id is one of the start fragment's actions, so navigation succeeds only while the
     * current destination or its graph knows that id.
     */
    fun openQrReader() = navigateTo(
        directions = ActionOnlyNavDirections(R.id.action_startFragment_to_qrReaderFragment),
        navOptions = TransitionType.SiblingTransition
    )

    /**
     * This is a separate hook from setupViews above. The listener is registered before navigating
     * so that the permission screen's result under this key reaches PermissionResultListener when
     * the dashboard is started again.
     */
    override fun setUpViews() {
        setFragmentResultListener(
            requestKey = "PERMISSION_FRAGMENT_RESULT_LISTENER",
            listener = PermissionResultListener(this)
        )


        // The last argument keeps the dashboard on the back stack under the permission screen.
        navigateTo(
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_permissionFragment),
            TransitionType.TopLevelTransition,
            null,
            true
        )
    }


    /**
     * Bound to the fragment's view through FragmentDashBinding::bind, so it is usable only while
     * that view exists; getBinding returns this same binding.
     */
    val fragmentBinding: FragmentDashBinding by viewBinding(FragmentDashBinding::bind)

    override fun getBinding() = fragmentBinding

}
