/*
 * Injection hook that a component implements to populate the base result fragment.
 */
package app.result.emit;

import sk.it.cert_core.features.result.BaseResultFragment;

public interface ResultInjector {
    void injectResult(BaseResultFragment fragment);
}
