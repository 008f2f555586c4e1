// Stand-in for florent37's runtime-permission-kotlin (not served): thrown by askPermission when a
// permission is not granted.
package com.github.florent37.runtimepermission.kotlin

import com.github.florent37.runtimepermission.PermissionResult

class PermissionException(val permissionResult: PermissionResult) : Exception()
