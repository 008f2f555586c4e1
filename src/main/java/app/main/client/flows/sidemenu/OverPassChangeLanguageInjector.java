/*
 * Injection hook that a component implements to populate the side-menu language fragment.
 */
package app.main.client.flows.sidemenu;

import sk.it.app.flows.side_menu.ChangeLanguageFragment;

public interface OverPassChangeLanguageInjector {
    void injectOverPassChangeLanguage(ChangeLanguageFragment fragment);
}
