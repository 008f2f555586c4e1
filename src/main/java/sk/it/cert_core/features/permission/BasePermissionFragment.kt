/*
 * Shows a screen saying the camera permission is missing, with a next button that opens this app's
 * page in system settings and an optional more-info text with a clickable, underlined span. Each
 * time the fragment resumes, it checks the camera permission. Once the permission is granted, it
 * posts a fragment result under a fixed key with the value true and then navigates back.
 * Subclasses use the two abstract methods to decide whether the more-info text is visible and what
 * tapping it does, while the layout and binding stay fixed here.
 */
package sk.it.cert_core.features.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.binder.clicksThrottledNextButton
import app.binder.hide
import app.text.spans.SpannableFormatter
import app.text.spans.ThrottledClickableSpan
import app.helpers.start
import sk.it.cert_core.databinding.FragmentPermissionBinding
import app.theme.span.ThemeColorSpan
import sk.it.utils.view_binding.viewBinding
import sk.it.overpass.R
import sk.it.utils.view_binding.FragmentViewBindingDelegate

abstract class BasePermissionFragment : Hilt_BasePermissionFragment<FragmentPermissionBinding>() {

    /**
     * This is always true, so showsToolbar always returns true.
     */
    private val isBackEnabled = true
    private val fragmentBindingDelegate: FragmentViewBindingDelegate<FragmentPermissionBinding> =
        viewBinding(FragmentPermissionBinding::bind)

    /**
     * Read through the delegate above, and getBinding returns this same object.
     */
    private val fragmentBinding: FragmentPermissionBinding by fragmentBindingDelegate

    ///////////////////////////////
    ////    BasePermissionFragment override members
    //---------------------------
    override val showsToolbar: Boolean get() = isBackEnabled

    override val layoutResId: Int get() = R.layout.fragment_permission

    override fun setupObservers() = Unit

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        with(fragmentBinding.btnNext) {
            clicksThrottledNextButton(lifecycleScope) {
                val packageName = it.context.packageName
                // A package URI built from the clicked view's context points the settings intent
                // at this app's info page, where the camera permission can be granted.
                // FLAG_ACTIVITY_NEW_TASK starts that page in its own task.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = Uri.fromParts("package", packageName, null)
                    data = uri
                }
                intent.start(getNavActivity())
            }
        }

        with(fragmentBinding.tvMoreInfo) {
            // The argument is negated, so the text is hidden whenever shouldShowMoreInfo returns
            // false.
            hide(!shouldShowMoreInfo())
            val moreInfoText = getString(R.string.MissingCameraPermissionsMoreInfo)
            // The spans are applied to the patterns in the string resource: the clickable span
            // forwards to onMoreInfoClicked, and the underline and theme colour mark it as a link.
            text = SpannableFormatter.applySpansToPatterns(
                text = moreInfoText,
                params = arrayOf(
                    SpannableFormatter.SpanParams(arrayOf(
                        ThrottledClickableSpan(this, {
                            onMoreInfoClicked()
                        }),
                        UnderlineSpan(),
                        ThemeColorSpan(requireContext())
                    ))
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Checking here rather than once at creation catches a permission granted in the settings
        // page opened above, because returning from there resumes this fragment.
        val permissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        // A listener must register under exactly this key string to receive the result. The value
        // sent is always true, and nothing is sent while the permission is still missing.
        if (permissionGranted) {
            // Report the granted camera permission to the listener and leave this screen
            setFragmentResult(
                "PERMISSION_FRAGMENT_RESULT_LISTENER",
                bundleOf("PERMISSION_FRAGMENT_RESULT" to true)
            )
            // If getNavActivity returns null, the result is still posted but the screen stays
            // open.
            getNavActivity()?.onBackPressed()
        }
    }

    override fun getBinding(): FragmentPermissionBinding = fragmentBinding

    abstract fun shouldShowMoreInfo(): Boolean
    abstract fun onMoreInfoClicked()

    //////////////////////////
}
