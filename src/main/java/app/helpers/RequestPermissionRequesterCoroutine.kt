/*
 * Suspends while asking an activity for runtime permissions, then routes the outcome to either the
 * granted callback or the denied callback.
 */
package app.helpers

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.PermissionException
import com.github.florent37.runtimepermission.kotlin.coroutines.experimental.askPermission
import sk.it.cert_core.base.BaseActivity

suspend fun BaseActivity.requestPermission(
        vararg permissions: String,
        onGranted: () -> Unit,
        onDenied: (PermissionResult) -> Unit
) {
    // A denial can come back as a returned result or as a thrown PermissionException, and both
    // paths pass the full PermissionResult to onDenied.
    try {
        val result = askPermission(*permissions)
        if (result.isAccepted()) {
            onGranted()
        } else {
            onDenied(result)
        }
    } catch (ex: PermissionException) {
        onDenied(ex.permissionResult)
    }
}
