package app.debug.qr;

import sk.it.cert_core.entities.debug.qr.BaseQrReaderDebugVerificationFragment;

/**
 * An interface implemented by Hilt to allow injection into {@link BaseQrReaderDebugVerificationFragment}.
 */
public interface QrReaderDebugInjector {
  /**
   * Hilt supplies the implementation; the component returned for the fragment is cast to this type
   * to inject the fragment's dependencies.
   */
  void inject(BaseQrReaderDebugVerificationFragment fragment);
}
