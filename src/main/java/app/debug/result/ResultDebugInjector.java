/*
 * Declares the single method that injects dependencies into a result debug fragment.
 */
package app.debug.result;

import sk.it.cert_core.entities.debug.result.BaseResultDebugFragment;

public interface ResultDebugInjector {
  void inject(BaseResultDebugFragment baseResultDebugFragment);
}
