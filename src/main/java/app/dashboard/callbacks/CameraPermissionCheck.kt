/*
 * Checks the camera permission for the dashboard fragment held by the trigger and opens the QR
 * reader at once when it is already granted. Otherwise it asks the fragment's navigation activity
 * for the permission inside the fragment's lifecycle scope, passing a refresh action for a grant
 * and a visibility handler for a denial. If that activity is not a BaseActivity, no request is
 * made.
 */
package app.dashboard.callbacks

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.DashboardRefreshAction
import app.base.DashboardVisibilityHandler
import app.helpers.requestPermission
import kotlinx.coroutines.launch
import sk.it.app_op.databinding.FragmentDashBinding
import sk.it.cert_core.base.BaseActivity

class CameraPermissionCheck(val trigger: CameraPermissionTrigger) : (FragmentDashBinding) -> Unit {
    override fun invoke(binding: FragmentDashBinding) {
        val hasPermission = with(trigger.fragment) {
            when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)) {
                PackageManager.PERMISSION_GRANTED -> true
                else                              -> {
                    (getNavActivity() as? BaseActivity)?.let { activity ->
                        lifecycleScope.launch {
                            activity.requestPermission(
                                Manifest.permission.CAMERA,
                                onGranted = DashboardRefreshAction(this@with),
                                onDenied = DashboardVisibilityHandler(this@with)
                            )
                        }
                    }
                    // False here only means the permission is not granted yet, so the reader is
                    // not opened now; the pending request's callbacks decide what follows.
                    false
                }
            }
        }
        if (hasPermission) {
            trigger.fragment.openQrReader()
        }
    }
}
