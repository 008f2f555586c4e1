/*
 * Injection hook that the application component uses to fill BaseApplication's fields.
 */
package app.di;

import sk.it.app.base.BaseApplication;

public interface ApplicationInjector {
    void injectApplication(BaseApplication application);
}
