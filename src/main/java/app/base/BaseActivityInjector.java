package app.base;

import sk.it.cert_core.base.BaseActivity;

/**
 * An interface implemented by Hilt to allow injection into {@link BaseActivity}.
 */
public interface BaseActivityInjector {
  /**
   * Hilt's activity component implements this to fill BaseActivity's injected members.
   */
  void inject(BaseActivity baseActivity);
}
