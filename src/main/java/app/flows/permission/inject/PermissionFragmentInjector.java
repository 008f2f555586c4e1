/*
 * Injection hook that a component implements to populate the permission fragment.
 */
package app.flows.permission.inject;

import sk.it.app.flows.permission.PermissionFragment;

public interface PermissionFragmentInjector {
    void injectOverPassPermission(PermissionFragment fragment);
}
