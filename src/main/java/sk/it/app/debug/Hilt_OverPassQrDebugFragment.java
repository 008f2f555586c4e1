/*
 * Injects the QR debug fragment once it attaches and gives it a context wrapped around the
 * fragment. Each attach path ensures the wrapper exists before inject runs. inject hands this
 * fragment, cast to its concrete subclass, to the component from generatedComponent(). The wrapper
 * is also what getContext returns and what the layout inflater is built from.
 */
package sk.it.app.debug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.debug.args.QrDebugInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import sk.it.cert_core.entities.debug.qr.BaseQrReaderDebugVerificationFragment;

public abstract class Hilt_OverPassQrDebugFragment extends BaseQrReaderDebugVerificationFragment {
    public ContextWrapper contextWrapper;
    public boolean injected;

    public Hilt_OverPassQrDebugFragment() {
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is accepted only if the existing wrapper resolves to the same activity;
        // a different activity fails the check.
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
        // The wrapper is created lazily from the host context and never replaced afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment instead of the plain host
        // context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when no host context and no wrapper exist; once built, the wrapper
        // outlives detachment.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // Setting the flag first makes the nested call from the other onAttach overload a no-op.
        if (!this.injected) {
            this.injected = true;
            ((QrDebugInjector)generatedComponent()).injectDebugQr((OverPassQrDebugFragment) this);
        }
    }

}
