/*
 * Wires the side menu screen to SideMenuViewModel and turns the base class's menu callbacks into
 * navigation. Selecting an item opens the info screen with that item's title and body. Selecting
 * the helpdesk and closing the menu each go to a fixed destination, and the remaining callbacks do
 * nothing.
 */
package sk.it.app.flows.side_menu

import androidx.fragment.app.viewModels
import app.sidemenu.viewmodel.SideMenuItem
import app.flows.sidemenu.inject.ActionSideMenuFragmentToSideMenuInfoFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.ActionOnlyNavDirections
import sk.it.overpass.R

@AndroidEntryPoint
class SideMenuFragment : Hilt_SideMenuFragment() {

    //
    // PRIVATE
    //

    private val viewModelDelegate: SideMenuViewModel by viewModels()

    //
    // OVERRIDES
    //

    override val showsToolbar: Boolean = true

    override val viewModel
        get() = viewModelDelegate

    override val isLoadingOverlay: Boolean
        get() = false

    //
    // BASE
    //

    override fun onHelpdeskSelected() {
        navigateTo(ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_helpdeskFragment))
    }

    override fun onMenuItemSelected(item: SideMenuItem) {
        // Title and body travel as navigation arguments that SideMenuInfoFragment reads back.
        navigateTo(
            ActionSideMenuFragmentToSideMenuInfoFragment(
                title = item.title,
                body = item.body
            )
        )
    }

    override fun onMenuPrepared() {
    }

    override fun onMenuOpened() {
    }

    override fun onMenuClosed() {
        navigateTo(ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_changeLanguageFragment))
    }

    override fun onMenuReset() {
    }
}
