/*
 * Injection hook that a component implements to populate the base app error fragment.
 */
package app.main.core.inject.error;

import sk.it.cert_core.features.app_error.BaseAppErrorFragment;

public interface AppErrorInjector {
    void injectAppError(BaseAppErrorFragment fragment);
}
