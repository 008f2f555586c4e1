/*
 * Injects the generic dashboard fragment and owns the component manager that injection uses. On
 * attach, the wrapper is built from the host context and inject runs. inject fetches the component
 * via generatedComponent, which creates one FragmentComponentManager lazily under a lock and
 * reuses it afterwards. The layout inflater and getContext both use fragment-bound wrappers, and
 * the view model factory is routed through Hilt's fragment factory.
 */
package sk.it.app.flows.dash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.dashboard.callbacks.DashBoardInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import sk.it.cert_core.base.BaseDashboardFragment;

public abstract class Hilt_OverPassDashBoardFragment<T extends ViewBinding> extends BaseDashboardFragment<T> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object lock;
    public boolean injected;

    public Hilt_OverPassDashBoardFragment() {
        lock = new Object();
        injected = false;
    }

    /**
     * Calls the superclass, which satisfies the framework's check that it was called.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must resolve to the same activity as the stored wrapper, or the check
        // fails.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once from the host context; later calls keep the existing wrapper.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater hostInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(hostInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field skips the lock once the manager is set, and
        // the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller gets the same manager, and therefore the same component.
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only before any attach; once created, the wrapper is returned even when the host
        // context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // The flag keeps injection to one call, even when both onAttach overloads run for a single
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((DashBoardInjector)this.generatedComponent()).injectOverPassDashBoard((OverPassDashBoardFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, which the library uses to
        // create injected view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
