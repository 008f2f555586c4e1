/*
 * Supplies the side menu's entries as string resources for titles and bodies, with the
 * issue-reporting entry gated by the app config's issue-reporting flag.
 */
package sk.it.app.flows.side_menu

import app.config.remote.EnvironmentProvider
import app.util.nullIfFalse
import app.sidemenu.viewmodel.SideMenuItem
import app.sidemenu.viewmodel.SideMenuItemType
import app.sidemenu.viewmodel.BaseSideMenuViewModel
import sk.it.overpass.R
import sk.it.utils.StringResource

/**
 * The provider goes to the base class and is also kept for the menu getter.
 */
class SideMenuViewModel(private val configProvider: EnvironmentProvider) : BaseSideMenuViewModel(configProvider) {
    /**
     * The getter builds a new list on every read, so the issue-reporting flag is checked each
     * time. listOfNotNull drops that entry whenever nullIfFalse yields null, which leaves six
     * items instead of seven. Language change, call centre and issue reporting carry a title only.
     */
    override val sideMenuItems: List<SideMenuItem>
        get() = listOfNotNull(
            SideMenuItem(
                SideMenuItemType.LANGUAGE_CHANGE,
                StringResource.StringIdResource(R.string.OP_SideMenuLanguageChange)
            ),
            SideMenuItem(
                SideMenuItemType.APP_INFO,
                StringResource.StringIdResource(R.string.OverPassAboutAppToolbarTitle),
                StringResource.StringIdResource(R.string.OverPassAboutAppBody)
            ),
            SideMenuItem(
                SideMenuItemType.CERTS_INFO,
                StringResource.StringIdResource(R.string.SideMenuItemCertificateInfo),
                StringResource.StringIdResource(R.string.CertificateInfoBody)
            ),
            SideMenuItem(
                SideMenuItemType.USAGE_CONDITIONS,
                StringResource.StringIdResource(R.string.SideMenuItemTermsAndConditions),
                StringResource.StringIdResource(R.string.TermsAndConditionsOverPassBody)
            ),
            SideMenuItem(
                SideMenuItemType.SECURITY,
                StringResource.StringIdResource(R.string.SideMenuItemSecurity),
                StringResource.StringIdResource(R.string.SecurityOverPassBody)
            ),
            SideMenuItem(
                SideMenuItemType.CALL_CENTER,
                StringResource.StringIdResource(R.string.SideMenuItemCallCentre)
            ),
            SideMenuItem(
                SideMenuItemType.ISSUE_REPORTING,
                StringResource.StringIdResource(R.string.IssueReportingSideMenuTitle)
            ).nullIfFalse(configProvider.getAppConfig().issueReporting().isEnabled)
        )

    /**
     * Nothing needs clearing, as the menu holds no state between reads.
     */
    override fun reset() {

    }
}
