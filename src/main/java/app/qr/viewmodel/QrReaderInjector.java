/*
 * Injection hook that a component implements to populate the abstract QR reader fragment.
 */
package app.qr.viewmodel;

import sk.it.cert_core.features.qr.AbstractQrReaderFragment;

public interface QrReaderInjector {
    void injectQrReader(AbstractQrReaderFragment fragment);
}
