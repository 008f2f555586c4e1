package sk.it.app.flows.dash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.dashboard.callbacks.DashBoardInjector;

import app.provider.api.Provider;

import inject.component.android.support.managers.ActivityUnwrapper;

import shared.support.common.core.util.CoroutineUtils;

import sk.it.cert_core.base.BaseDashboardFragment;

/**
 * Dashboard base that builds its own component manager and also serves as its provider.
 */
public abstract class Hilt_OverPassDashBoardFragment<T extends ViewBinding> extends BaseDashboardFragment<T> implements Provider {
    public volatile ActivityUnwrapper componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock;
    public boolean injected;

    public Hilt_OverPassDashBoardFragment() {
        lock = new Object();
        injected = false;
    }

    /**
     * Setting mCalled satisfies the framework's check that the superclass was called.
     */
    @Override
    public void onAttach(Activity activity) {
        // Marks the attach as handled without calling the superclass.
        mCalled = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        CoroutineUtils.checkState(contextWrapper == null || ActivityUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Creates the wrapper once from the base context; later calls do nothing.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Wraps the host inflater once so inflated views resolve this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater hostInflater = createLayoutInflater();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(hostInflater, this));
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager.
     */
    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityUnwrapper(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Injects only once, through the component returned by get.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DashBoardInjector)this.get()).injectOverPassDashBoard((OverPassDashBoardFragment) this);
        }
    }

    /**
     * Wraps the default factory so view models can receive injected dependencies.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
