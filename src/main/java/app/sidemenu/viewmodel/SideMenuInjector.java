/*
 * Injection hook that a component implements to populate the base side-menu fragment.
 */
package app.sidemenu.viewmodel;

import sk.it.cert_core.features.sidemenu.BaseSideMenuFragment;

public interface SideMenuInjector {
    void injectSideMenu(BaseSideMenuFragment fragment);
}
