/*
 * Injection hook that a component implements to populate the base helpdesk fragment.
 */
package app.main.core.inject.helpdesk;

import sk.it.cert_core.features.helpdesk.BaseHelpdeskFragment;

public interface HelpdeskInjector {
    void injectHelpdesk(BaseHelpdeskFragment fragment);
}
