/*
 * Wires Dagger Hilt injection into an abstract fragment base over AppBaseFragment. On attach, the
 * host context is wrapped once. The fragment is then injected through AppErrorInjector, using the
 * component from a FragmentComponentManager that is built lazily. getContext and
 * onGetLayoutInflater hand out the wrapped context, and ViewModels come from Hilt's fragment
 * factory.
 */
package sk.it.cert_core.features.app_error;

import app.main.core.inject.error.AppErrorInjector;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sk.it.cert_core.base.AppBaseFragment;

/**
 * Abstract base that wraps the host context once and injects the subclass through the component
 * returned by generatedComponent().
 */
public abstract class Hilt_BaseAppErrorFragment<T extends ViewBinding> extends AppBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Stays null until initContextWrapper first sees it null and builds it; after that the same
     * wrapper is reused.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so any later attach skips injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must resolve to this same activity; a different
        // host fails the check, because the cached wrapper and component still point at the old
        // one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * If both overloads run for one attach, the null check and the injected flag turn the second
     * pass into a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // Injects this fragment's dependencies only once
    public void inject() {
        if (!injected) {
            // The component must implement AppErrorInjector and this object must be a
            // BaseAppErrorFragment, or a cast throws ClassCastException.
            injected = true;
            ((AppErrorInjector) generatedComponent()).injectAppError((BaseAppErrorFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater x = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see this fragment's wrapped context instead
        // of the bare host context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(x, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked creation: the volatile field plus the lock ensure only one component manager
            // per fragment.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is neither a host context nor an earlier wrapper; after
        // detach, a wrapper built earlier is still returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt combines this fragment with the parent's default factory to build the factory that
        // ViewModels come from.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
