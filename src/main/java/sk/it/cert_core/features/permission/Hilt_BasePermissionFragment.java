/*
 * Gives an abstract AppBaseFragment subclass Dagger Hilt injection. Attaching wraps the host
 * context once and injects the fragment as a BasePermissionFragment through PermissionInjector.
 * That injector is the component of a lazily built FragmentComponentManager, whose creation is
 * serialized on componentLock. The wrapper is what getContext returns and what the inflater is
 * built on, and ViewModels come from Hilt's fragment factory.
 */
package sk.it.cert_core.features.permission;

import app.ui.inject.permission.PermissionInjector;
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

public abstract class Hilt_BasePermissionFragment<T extends ViewBinding> extends AppBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once from the parent's context and reused for every later lookup.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation below publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a re-attach, the cached wrapper must point to this same activity, or the check fails.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The parent's handling comes first because the wrapper reads super.getContext().
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * After the first call this does nothing, so the first host's wrapper is kept.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // Injects this fragment's dependencies only once
    public void inject() {
        if (!injected) {
            injected = true;
            ((PermissionInjector) generatedComponent())
                    .injectPermission((BasePermissionFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater x = super.onGetLayoutInflater(bundle);
        // Inflated views get this fragment's wrapped context instead of the parent inflater's
        // context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(x, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // All callers share the component from the one manager stored in the field.
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when both the host context and the wrapper are absent; an old wrapper
        // is still returned after detach.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the ViewModel factory from this fragment and the parent's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
