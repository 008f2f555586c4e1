/*
 * Injection hook that a component implements to populate the app error fragment.
 */
package app.main.client.flows.error;

import sk.it.app.flows.app_error.OverPassAppErrorFragment;

public interface OverPassAppErrorInjector {
    void injectOverPassAppError(OverPassAppErrorFragment fragment);
}
