/*
 * Injection hook that a component implements to populate the keys-update start fragment.
 */
package app.flows.keys.inject;

import sk.it.app.flows.keys_update.OverPassStartFragment;

public interface OverPassStartFragmentInjector {
    void injectKeysUpdateStart(OverPassStartFragment fragment);
}
