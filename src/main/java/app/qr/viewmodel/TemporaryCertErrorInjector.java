/*
 * Injection hook that a component implements to populate the base temporary-certificate error
 * screen.
 */
package app.qr.viewmodel;

import sk.it.cert_core.features.qr.BaseTemporaryCertError;

public interface TemporaryCertErrorInjector {
    void injectTemporaryCertError(BaseTemporaryCertError fragment);
}
