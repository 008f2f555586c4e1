/*
 * Injection hook that a component implements to populate the QR debug fragment.
 */
package app.debug.args;

import sk.it.app.debug.OverPassQrDebugFragment;

public interface QrDebugInjector {
    void injectDebugQr(OverPassQrDebugFragment fragment);
}
