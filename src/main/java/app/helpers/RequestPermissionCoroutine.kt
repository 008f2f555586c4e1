package app.helpers

import androidx.fragment.app.Fragment
import com.github.florent37.runtimepermission.kotlin.PermissionException

suspend fun Fragment.requestPermission(
        vararg permissions: String,
        onGranted: () -> Unit,
        onDenied: (Any) -> Unit
) {
    try {
        // A PermissionException is handled below and goes to onDenied, so callers only get
        // callbacks.
        val result = m0.v.a.a(this, *permissions)
        if (result.b()) {
            onGranted()
        } else {
            // Gets result.a(), unlike the BaseActivity overload, which passes the whole result.
            onDenied(result.a())
        }
    } catch (ex: PermissionException) {
        onDenied(ex.permissionResult.a())
    }
}
