/*
 * Injection hook that a component implements to populate the debug-result fragment.
 */
package app.debug.args;

import sk.it.app.debug.OverPassDebugResultFragment;

public interface DebugResultInjector {
    void injectDebugResult(OverPassDebugResultFragment fragment);
}
