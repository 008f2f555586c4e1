/*
 * Click listener for one side menu entry, implemented as a (View) -> Unit so it can be passed
 * wherever a function is expected. It ignores the view argument and lets the entry's type pick the
 * action. Most types call back into the fragment, while call centre and app share build intents
 * and start them from the fragment's nav activity.
 */
package app.sidemenu.viewmodel

import android.content.Intent
import android.net.Uri
import android.view.View
import app.helpers.start
import sk.it.cert_core.features.sidemenu.BaseSideMenuFragment
import sk.it.utils.StringResource

class SideMenuClickHandler(
    private val fragment: BaseSideMenuFragment,
    private val item: SideMenuItem
) : (View) -> Unit {

    override fun invoke(view: View) {
        // APP_INFO, CERTS_INFO, USAGE_CONDITIONS and SECURITY have no branch of their own and fall
        // through to onMenuItemSelected with the whole item.
        when (item.type) {
            SideMenuItemType.SETTINGS -> fragment.onMenuOpened()
            SideMenuItemType.TRIP_PLANNING -> fragment.onMenuReset()
            SideMenuItemType.CALL_CENTER -> {
                // The number is read from the remote app config at click time. ACTION_DIAL opens
                // the dialer with the number filled in but does not place the call.
                val phoneNumber = fragment.configProvider.getAppConfig().generalConfig().callCentreNumber
                Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${phoneNumber}")
                }.start(fragment.getNavActivity())
            }
            SideMenuItemType.APP_SHARE -> {
                // If the resource does not resolve, the share text is an empty string, not a null
                // extra.
                val shareText = StringResource.StringIdResource(sk.it.overpass.R.string.SideMenuItemShareAppContent)
                    .resolve(fragment.context)
                    .orEmpty()

                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                // A null title lets the system chooser show its default heading.
                val shareIntent = Intent.createChooser(sendIntent, null)
                shareIntent.start(fragment.getNavActivity())
            }
            SideMenuItemType.LOG_OUT -> fragment.viewModel.reset()
            SideMenuItemType.FAQ -> fragment.onMenuPrepared()
            SideMenuItemType.ISSUE_REPORTING -> fragment.onHelpdeskSelected()
            SideMenuItemType.LANGUAGE_CHANGE -> fragment.onMenuClosed()
            else -> fragment.onMenuItemSelected(item)
        }
    }
}
