/*
 * Adds Hilt injection to a view-binding debug result fragment and owns its own
 * FragmentComponentManager. Attaching creates one cached context wrapper and then calls inject(),
 * which builds or reuses the component through generatedComponent(). The component is cast to
 * ResultDebugInjector and the fragment is injected once. getContext() and onGetLayoutInflater()
 * hand out wrapped contexts tied to this fragment. getDefaultViewModelProviderFactory() routes
 * view model creation through Hilt's fragment factory, with the superclass factory passed along to
 * it.
 */
package sk.it.cert_core.entities.debug.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import app.debug.result.ResultDebugInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import sk.it.cert_core.base.AppBaseFragment;

public abstract class Hilt_BaseResultDebugFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager published under componentLock is seen fully constructed by
     * callers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards inject() against running twice across attaches or both onAttach overloads.
     */
    public boolean injected;

    public Hilt_BaseResultDebugFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        // Same effect as the framework's own onAttach(Activity)
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An already cached wrapper must map to the same activity; reattaching to a different
        // activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Only one wrapping layer is applied here: the superclass inflater's context is wrapped
        // once so inflated views can reach this fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built from the superclass context, so it must run after super.onAttach; later calls
            // leave the first wrapper in place.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. Afterwards it returns the cached wrapper,
        // including after detach, when super.getContext() is null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists, and the locked recheck
        // ensures only one FragmentComponentManager is created per fragment.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        // injected is set before the injector runs, so a repeated call does nothing; the cast
        // requires a BaseResultDebugFragment instance.
        if (!this.injected) {
            this.injected = true;
            ((ResultDebugInjector)this.generatedComponent()).inject((BaseResultDebugFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory, which it receives to handle
        // view models it does not provide itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
