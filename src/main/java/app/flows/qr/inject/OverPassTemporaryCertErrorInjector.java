/*
 * Injection hook that a component implements to populate the temporary-certificate error screen.
 */
package app.flows.qr.inject;

import sk.it.app.flows.qr.TemporaryCertError;

public interface OverPassTemporaryCertErrorInjector {
    void injectOverPassTemporaryCertError(TemporaryCertError fragment);
}
