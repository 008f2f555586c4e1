/*
 * Injection hook that a component implements to populate the base start fragment.
 */
package app.start;

import sk.it.cert_core.features.start.BaseStartFragment;

public interface StartInjector {
    void injectStart(BaseStartFragment fragment);
}
