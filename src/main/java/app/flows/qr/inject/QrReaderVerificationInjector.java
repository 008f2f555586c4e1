/*
 * Injection hook that a component implements to populate the QR verification fragment.
 */
package app.flows.qr.inject;

import sk.it.app.flows.qr.QrReaderVerificationFragment;

public interface QrReaderVerificationInjector {
    void injectQrReaderVerification(QrReaderVerificationFragment fragment);
}
