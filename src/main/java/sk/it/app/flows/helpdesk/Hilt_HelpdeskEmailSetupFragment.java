/*
 * Injects the helpdesk email setup fragment when it attaches and serves a fragment-bound wrapper
 * in place of the host context. Each onAttach overload makes sure the wrapper exists and then
 * calls inject. inject casts this fragment to its concrete subclass and passes it to the component
 * returned by generatedComponent(). getContext keeps returning that wrapper once it exists.
 */
package sk.it.app.flows.helpdesk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.main.client.flows.helpdesk.OverPassHelpdeskEmailSetupInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import sk.it.cert_core.features.helpdesk.BaseHelpdeskEmailSetupFragment;

public abstract class Hilt_HelpdeskEmailSetupFragment extends BaseHelpdeskEmailSetupFragment {
    public ContextWrapper contextWrapper;
    public boolean injected;

    public Hilt_HelpdeskEmailSetupFragment() {
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching is allowed only to the same activity that the stored wrapper resolves to;
        // any other activity fails this check.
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
        // Lazily wraps the host context the first time, so all later lookups share one wrapper.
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
        // Both null means the fragment never attached, so null is returned; a wrapper left from an
        // earlier attach is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // Marks injection done before calling the component, so a second onAttach path during the
        // same attach skips it.
        if (!this.injected) {
            this.injected = true;
            ((OverPassHelpdeskEmailSetupInjector)generatedComponent()).injectOverPassHelpdeskEmailSetup((HelpdeskEmailSetupFragment) this);
        }
    }
    
}
