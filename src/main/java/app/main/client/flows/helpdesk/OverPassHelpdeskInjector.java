/*
 * Injection hook that a component implements to populate the helpdesk fragment.
 */
package app.main.client.flows.helpdesk;

import sk.it.app.flows.helpdesk.HelpdeskFragment;

public interface OverPassHelpdeskInjector {
    void injectOverPassHelpdesk(HelpdeskFragment fragment);
}
