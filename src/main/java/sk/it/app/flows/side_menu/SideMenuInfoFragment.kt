/*
 * Shows an info screen whose title and optional body come from navigation arguments, which
 * SideMenuFragment fills from the chosen menu item.
 */
package sk.it.app.flows.side_menu

import androidx.navigation.fragment.navArgs
import app.flows.sidemenu.inject.SideMenuInfoFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.utils.StringResource

@AndroidEntryPoint
class SideMenuInfoFragment : Hilt_SideMenuInfoFragment() {
    private val infoArgsDelegate by navArgs<SideMenuInfoFragmentArgs>()

    override val title: StringResource get() = infoArgsDelegate.title

    override val body: StringResource? get() = infoArgsDelegate.body
}
