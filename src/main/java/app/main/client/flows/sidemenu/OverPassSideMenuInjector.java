/*
 * Injection hook that a component implements to populate the side-menu fragment.
 */
package app.main.client.flows.sidemenu;

import sk.it.app.flows.side_menu.SideMenuFragment;

public interface OverPassSideMenuInjector {
    void injectOverPassSideMenu(SideMenuFragment fragment);
}
