package app.sidemenu

import android.os.Looper
import app.sidemenu.viewmodel.SideMenuItemType
import app.sidemenu.viewmodel.SideMenuViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.it.app.flows.side_menu.SideMenuViewModel
import sk.it.cert_core.config.static_config.models.IssueReportingConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SideMenuViewModelTest {

    @Test
    fun `the menu publishes its items in order, language first`() {
        val viewModel = SideMenuViewModel(menuConfig(IssueReportingConfig(isEnabled = true)))
        viewModel.initialize()
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.states[SideMenuViewState::class]?.value as SideMenuViewState
        assertEquals(
            listOf(
                SideMenuItemType.LANGUAGE_CHANGE, SideMenuItemType.APP_INFO, SideMenuItemType.CERTS_INFO,
                SideMenuItemType.USAGE_CONDITIONS, SideMenuItemType.SECURITY, SideMenuItemType.CALL_CENTER,
                SideMenuItemType.ISSUE_REPORTING,
            ),
            state.sideMenuItemsList.map { it.type }
        )
        assertTrue(state.sideMenuItemsList.first { it.type == SideMenuItemType.APP_INFO }.body != null)
    }

    @Test
    fun `issue reporting is offered only when the config enables it`() {
        val on = SideMenuViewModel(menuConfig(IssueReportingConfig(isEnabled = true))).sideMenuItems
        val off = SideMenuViewModel(menuConfig(IssueReportingConfig(isEnabled = false))).sideMenuItems
        assertTrue(on.any { it.type == SideMenuItemType.ISSUE_REPORTING })
        assertFalse(off.any { it.type == SideMenuItemType.ISSUE_REPORTING })
        assertEquals(on.size - 1, off.size)
    }
}
