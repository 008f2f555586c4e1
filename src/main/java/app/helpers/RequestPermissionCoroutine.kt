package app.helpers

import androidx.fragment.app.Fragment
import com.github.florent37.runtimepermission.kotlin.PermissionException
import com.github.florent37.runtimepermission.kotlin.coroutines.experimental.askPermission

suspend fun Fragment.requestPermission(
        vararg permissions: String,
        onGranted: () -> Unit,
        onDenied: (Any) -> Unit
) {
    try {
        // A PermissionException is handled below and goes to onDenied, so callers only get
        // callbacks.
        val result = askPermission(*permissions)
        if (result.isAccepted()) {
            onGranted()
        } else {
            // Gets whether it was accepted, unlike the BaseActivity overload, which passes the whole result.
            onDenied(result.isAccepted())
        }
    } catch (ex: PermissionException) {
        onDenied(ex.permissionResult.isAccepted())
    }
}
