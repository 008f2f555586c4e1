/*
 * Injects a debug result fragment when it attaches and routes its context through a wrapper tied
 * to the fragment. Either attach overload first builds the wrapper from the host context and then
 * calls inject. inject passes this fragment, cast to its concrete subclass, to the component from
 * generatedComponent(). getContext returns that wrapper instead of the host context.
 */
package sk.it.app.debug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.debug.args.DebugResultInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import sk.it.cert_core.entities.debug.result.BaseResultDebugFragment;

public abstract class Hilt_OverPassDebugResultFragment extends BaseResultDebugFragment {
    public ContextWrapper contextWrapper;
    public boolean injected;

    public Hilt_OverPassDebugResultFragment() {
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the stored wrapper must lead to the same activity, so a fragment
        // moved to another activity fails here.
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
        // The wrapper is built once and kept, so later attaches and getContext reuse the one made
        // from the first host context.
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
        // Before the first attach both are null, so null is returned; after detach, the saved
        // wrapper is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // Both onAttach overloads may run for a single attach, so this flag limits injection to
        // the first call.
        if (!this.injected) {
            this.injected = true;
            ((DebugResultInjector)generatedComponent()).injectDebugResult((OverPassDebugResultFragment) this);
        }
    }

}
