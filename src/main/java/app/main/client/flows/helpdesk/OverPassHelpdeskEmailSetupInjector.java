/*
 * Injection hook that a component implements to populate the helpdesk email-setup fragment.
 */
package app.main.client.flows.helpdesk;

import sk.it.app.flows.helpdesk.HelpdeskEmailSetupFragment;

public interface OverPassHelpdeskEmailSetupInjector {
    void injectOverPassHelpdeskEmailSetup(HelpdeskEmailSetupFragment fragment);
}
