package app.helpers

import app.base.BaseActivity
import com.github.florent37.runtimepermission.kotlin.PermissionException

suspend fun BaseActivity.requestPermission(
        vararg permissions: String,
        onGranted: () -> Unit,
        onDenied: (Any) -> Unit
) {
    try {
        // Any PermissionException is caught below, so a denial only reaches onDenied.
        val result = m0.v.a.b(this, *permissions)
        if (result.b()) {
            onGranted()
        } else {
            // Gets the whole result object, not result.a() as in the Fragment overload.
            onDenied(result)
        }
    } catch (ex: PermissionException) {
        onDenied(ex.permissionResult)
    }
}
