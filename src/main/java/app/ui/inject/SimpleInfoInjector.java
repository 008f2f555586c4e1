/*
 * Injection hook that a component implements to populate the base simple-info fragment.
 */
package app.ui.inject;

import sk.it.cert_core.features.BaseSimpleInfoFragment;

public interface SimpleInfoInjector {
    void injectSimpleInfo(BaseSimpleInfoFragment fragment);
}
