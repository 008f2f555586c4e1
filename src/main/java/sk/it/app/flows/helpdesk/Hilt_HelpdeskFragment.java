/*
 * Injects the helpdesk fragment on attach and replaces its context with a wrapper bound to the
 * fragment. Attaching through either overload builds the wrapper first and then injects. inject
 * passes this fragment, cast to its concrete subclass, to the component from generatedComponent().
 * Afterwards getContext returns the wrapper, not the raw host context.
 */
package sk.it.app.flows.helpdesk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.main.client.flows.helpdesk.OverPassHelpdeskInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import sk.it.cert_core.features.helpdesk.BaseHelpdeskFragment;

public abstract class Hilt_HelpdeskFragment extends BaseHelpdeskFragment {
    public ContextWrapper contextWrapper;
    public boolean injected;

    public Hilt_HelpdeskFragment() {
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // When a wrapper already exists, the newly attaching activity must be the one it resolves
        // to, or the check fails.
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

    private void ensureContextWrapper() {
        // The wrapper is made once from the host context and kept for every later call.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater hostInflater = super.onGetLayoutInflater(bundle);
        LayoutInflater wrappedInflater = LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(hostInflater, this));
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(wrappedInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach; after detach, the kept wrapper is still
        // returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // One attach can pass through both onAttach overloads, so the flag allows only the first
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((OverPassHelpdeskInjector)generatedComponent()).injectOverPassHelpdesk((HelpdeskFragment) this);
        }
    }
    
}
