/*
 * Injection hook that a component implements to populate the base permission fragment.
 */
package app.ui.inject.permission;

import sk.it.cert_core.features.permission.BasePermissionFragment;

public interface PermissionInjector {
    void injectPermission(BasePermissionFragment fragment);
}
