/*
 * Injection hook that a component implements to populate the base helpdesk email-setup fragment.
 */
package app.main.core.inject.helpdesk;

import sk.it.cert_core.features.helpdesk.BaseHelpdeskEmailSetupFragment;

public interface HelpdeskEmailSetupInjector {
    void injectHelpdeskEmailSetup(BaseHelpdeskEmailSetupFragment fragment);
}
