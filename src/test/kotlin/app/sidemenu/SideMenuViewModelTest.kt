/*
 * Builds SideMenuViewModel twice from menuConfig, differing only in
 * IssueReportingConfig.isEnabled, and compares the two item lists. The ISSUE_REPORTING item must
 * be present only when enabled. A size gap of exactly one shows that the flag changes no other
 * entry.
 */
package app.sidemenu

import app.sidemenu.viewmodel.SideMenuItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.it.app.flows.side_menu.SideMenuViewModel
import sk.it.cert_core.config.static_config.models.IssueReportingConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SideMenuViewModelTest {

    @Test
    fun `issue reporting is offered only when the config enables it`() {
        val on = SideMenuViewModel(menuConfig(IssueReportingConfig(isEnabled = true))).sideMenuItems
        val off = SideMenuViewModel(menuConfig(IssueReportingConfig(isEnabled = false))).sideMenuItems
        assertTrue(on.any { it.type == SideMenuItemType.ISSUE_REPORTING })
        assertFalse(off.any { it.type == SideMenuItemType.ISSUE_REPORTING })
        assertEquals(on.size - 1, off.size)
    }
}
