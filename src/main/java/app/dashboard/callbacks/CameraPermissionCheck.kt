package app.dashboard.callbacks

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.base.DashboardRefreshAction
import app.base.DashboardVisibilityHandler
import app.helpers.requestPermission
import app.ui.binding.ToolbarLayoutBinding

class CameraPermissionCheck(val trigger: CameraPermissionTrigger) : (ToolbarLayoutBinding) -> Unit {
    override fun invoke(binding: ToolbarLayoutBinding) {
        // Returns true only when already granted; otherwise it starts a request and reports false
        // for now.
        val hasPermission = with(trigger.fragment) {
            when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)) {
                PackageManager.PERMISSION_GRANTED -> true
                else                              -> {
                    // Without an attached activity no request is made, and the click does nothing.
                    getNavActivity()?.let { activity ->
                        requestPermission(
                            activity,
                            fragmentScope,
                            DashboardRefreshAction(this@with),
                            DashboardVisibilityHandler(this@with),
                            arrayOf(Manifest.permission.CAMERA)
                        )
                    }
                    // The reader is not opened here; a later grant has to reopen it through
                    // another path.
                    false
                }
            }
        }
        if (hasPermission) {
            trigger.fragment.openQrReader()
        }
    }
}
