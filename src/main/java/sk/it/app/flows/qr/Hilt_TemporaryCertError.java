/*
 * Injects dependencies into the temporary certificate error fragment and serves a Hilt wrapped
 * context for it. Either attach overload creates the wrapper when none is cached and then injects
 * through OverPassTemporaryCertErrorInjector. getContext and onGetLayoutInflater expose wrapped
 * contexts instead of the host's own. injected12 limits injection to one run, and the cast in
 * inject requires this instance to be a TemporaryCertError.
 */
package sk.it.app.flows.qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.flows.qr.inject.OverPassTemporaryCertErrorInjector;

import sk.it.cert_core.features.qr.BaseTemporaryCertError;

public abstract class Hilt_TemporaryCertError extends BaseTemporaryCertError {

    /**
     * Built lazily by initContextWrapper from super.getContext(), then reused by getContext and
     * checked on attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Starts false; inject flips it before calling the injector, so repeated attaches do not
     * inject twice.
     */
    public boolean injected12;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a fresh fragment the wrapper is null and the check passes; a reattach to another
        // activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is wrapped twice in a Hilt fragment context wrapper
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflater wrappedInflater = LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        // Wraps the already wrapped inflater once more, so the returned inflater's context sits
        // two wrappers deep.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(wrappedInflater, this));
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    @Override
    public Context getContext() {
        // Null comes back only while both the base context and the cache are null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void inject() {
        if (!injected12) {
            injected12 = true;
            ((OverPassTemporaryCertErrorInjector) generatedComponent()).injectOverPassTemporaryCertError((TemporaryCertError) this);
        }
    }
}
