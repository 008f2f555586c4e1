/*
 * Sets up Dagger Hilt injection for an abstract fragment base on top of AppBaseFragment. Attaching
 * wraps the host context a single time and injects the fragment as a
 * BaseHelpdeskEmailSetupFragment through HelpdeskEmailSetupInjector. The injector is the component
 * returned by a FragmentComponentManager, which is created lazily with double-checked locking.
 * getContext returns the wrapper, creating it if needed, and ViewModels use Hilt's fragment
 * factory.
 */
package sk.it.cert_core.features.helpdesk;

import app.main.core.inject.helpdesk.HelpdeskEmailSetupInjector;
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

public abstract class Hilt_BaseHelpdeskEmailSetupFragment<T extends ViewBinding> extends AppBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null before the first attach or getContext call with a host; reused once built.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the component's injection method is called at most once per instance.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on a first attach, when no wrapper exists, or on a re-attach to the same
        // activity; any other host fails the check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Like the Activity overload but without the host check; calling it again leaves the
        // wrapper and injection untouched.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * The parent's context is read here, so this must follow super.onAttach; the getContext
     * override calls it only after a non-null check.
     */
    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // Injects this fragment's dependencies only once
    public void inject() {
        if (!injected) {
            injected = true;
            ((HelpdeskEmailSetupInjector) generatedComponent())
                    .injectHelpdeskEmailSetup((BaseHelpdeskEmailSetupFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater x = super.onGetLayoutInflater(bundle);
        // Each call wraps super.onGetLayoutInflater(bundle) afresh so inflated views see this fragment's component context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(x, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Two null checks: the outer avoids locking, the inner stops a second component manager racing in.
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
        // Null only when neither the parent's context nor a kept wrapper is present.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives this fragment and the parent's default factory and builds the ViewModel
        // factory from them.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
