/*
 * Generic base for temporary certificate error fragments that joins them to an injection component
 * and injects them through TemporaryCertErrorInjector. Attaching creates componentContext once
 * from the host context and then calls inject(), which fetches the component from a lazily built
 * FragmentComponentManager. The context, layout inflater and default ViewModel factory it hands
 * out are all tied to that component, so views and ViewModels share its bindings.
 */
package sk.it.cert_core.features.qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import app.qr.viewmodel.TemporaryCertErrorInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sk.it.cert_core.base.AppBaseFragment;

public abstract class Hilt_BaseTemporaryCertError<T extends ViewBinding> extends AppBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Kept for the whole instance once created, even after detach; onAttach(Activity) compares its
     * activity with the new one to catch a reattach elsewhere.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when componentContext is null, and on a reattach to the same
        // activity; a different activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null ||
                FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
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
        // Uses super.getContext() because this class's getContext() calls back here and would
        // recurse.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only while nothing has been attached; after that the stored wrapper is returned
        // even if the superclass context has gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated for this fragment get a context linked to its
        // component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Raised before injection starts, so a later attach never injects this instance a second time.
     */
    public boolean injected = false;

    public void inject() {
        if (!injected) {
            injected = true;
            // This cast fails at runtime unless the component returned by generatedComponent() implements
            // TemporaryCertErrorInjector.
            TemporaryCertErrorInjector prov = (TemporaryCertErrorInjector) generatedComponent();
            prov.injectTemporaryCertError((BaseTemporaryCertError) this);
        }
    }
}
