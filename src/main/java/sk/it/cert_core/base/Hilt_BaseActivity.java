/*
 * Gives a platform activity a Hilt ActivityComponentManager that is created lazily on first use.
 * It also registers an ActivityContextInjector to be notified once a context is available.
 * generatedComponent() returns the component held by the manager.
 */
package sk.it.cert_core.base;

import app.base.ActivityContextInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import shared.app.platform.ui.PlatformActivity;

public abstract class Hilt_BaseActivity extends PlatformActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_BaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityContextInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set, and the second check under componentLock stops concurrent callers from creating two
        // managers.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
