/*
 * Injection hook that a component implements to populate the result fragment.
 */
package app.flows.result.inject;

import sk.it.app.flows.result.OverPassResultFragment;

public interface OverPassResultInjector {
    void injectOverPassResult(OverPassResultFragment fragment);
}
