/*
 * Injection hook that a component implements to populate the dashboard fragment.
 */
package app.dashboard.callbacks;

import sk.it.app.flows.dash.OverPassDashBoardFragment;

public interface DashBoardInjector {
    void injectOverPassDashBoard(OverPassDashBoardFragment fragment);
}
