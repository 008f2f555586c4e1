/*
 * Injection hook that a component implements to populate the base side-menu info fragment.
 */
package app.sidemenu.info;

import sk.it.cert_core.features.sidemenu_info.BaseSideMenuInfoFragment;

public interface SideMenuInfoInjector {
    void injectSideMenuInfo(BaseSideMenuInfoFragment fragment);
}
