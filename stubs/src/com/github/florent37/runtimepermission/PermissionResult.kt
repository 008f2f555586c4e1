// Stand-in for florent37's runtime-permission (com.github.florent37:runtime-permission, not served):
// the answer to one permission request, as Android gave it.
package com.github.florent37.runtimepermission

class PermissionResult(
    val accepted: List<String>,
    val foreverDenied: List<String>,
    val denied: List<String>
) {
    fun isAccepted(): Boolean = denied.isEmpty() && foreverDenied.isEmpty()

    fun hasForeverDenied(): Boolean = foreverDenied.isNotEmpty()
}
