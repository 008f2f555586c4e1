/*
 * Injection hook that a component implements to populate the expired-info fragment.
 */
package app.flows.result.inject;

import sk.it.app.flows.result.ExpiredInfoFragmentOverPass;

public interface ExpiredInfoFragmentInjector {
    void injectExpiredInfo(ExpiredInfoFragmentOverPass expiredInfoFragment);
}
