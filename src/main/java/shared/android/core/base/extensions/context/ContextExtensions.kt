package shared.android.core.base.extensions.context

import android.content.Context

/**
 * The installed version name of this app, or "" when the package manager has none.
 */
fun Context.getAppVersion(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
