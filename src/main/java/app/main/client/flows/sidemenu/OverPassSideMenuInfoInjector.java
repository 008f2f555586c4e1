/*
 * Injection hook that a component implements to populate the side-menu info fragment.
 */
package app.main.client.flows.sidemenu;

import sk.it.app.flows.side_menu.SideMenuInfoFragment;

public interface OverPassSideMenuInfoInjector {
    void injectOverPassSideMenuInfo(SideMenuInfoFragment fragment);
}
