/*
 * Injects the app error fragment at attach time and substitutes a fragment-bound wrapper for its
 * context. Both attach overloads follow the same order: build the wrapper if absent, then inject.
 * inject passes this fragment, cast to its concrete subclass, to the component from
 * generatedComponent(). getContext serves the wrapper for the rest of the fragment's life.
 */
package sk.it.app.flows.app_error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.main.client.flows.error.OverPassAppErrorInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import sk.it.cert_core.features.app_error.BaseAppErrorFragment;

public abstract class Hilt_OverPassAppErrorFragment extends BaseAppErrorFragment {
    public ContextWrapper contextWrapper;
    public boolean injected;

    public Hilt_OverPassAppErrorFragment() {
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must match the one now attaching; otherwise
        // the check fails with the given message.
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
        // Built from the host context on first need only, so every later caller shares this
        // wrapper.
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
        // With no host context and no wrapper yet, null is returned; after detach, the stored
        // wrapper is still handed out.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // Guards against double injection, since attaching can pass through both onAttach
        // overloads.
        if (!this.injected) {
            this.injected = true;
            ((OverPassAppErrorInjector)generatedComponent()).injectOverPassAppError((OverPassAppErrorFragment) this);
        }
    }

}
