/*
 * Connects a change-language fragment to Hilt dependency injection. Each onAttach overload builds
 * one cached context wrapper tied to this fragment and then calls inject(). inject() passes the
 * fragment, once, to the OverPassChangeLanguageInjector returned by generatedComponent().
 * getContext() and onGetLayoutInflater() hand out wrapped contexts, so code and views using them
 * can reach the fragment's component. The contextWrapper and injected fields persist across
 * attaches, so a repeated attach reuses both instead of rebuilding them.
 */
package sk.it.app.flows.side_menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.main.client.flows.sidemenu.OverPassChangeLanguageInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment;

public abstract class Hilt_ChangeLanguageFragment extends BaseChangeLanguageFragment {
    /**
     * Set by the first inject() and never cleared, so members are injected at most once per
     * instance.
     */
    public boolean injected;
    public ContextWrapper contextWrapper;

    public Hilt_ChangeLanguageFragment() {
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper kept from an earlier attach belongs to a
        // different activity, because the cached wrapper would otherwise keep pointing at the old
        // one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OverPassChangeLanguageInjector)this.generatedComponent()).injectOverPassChangeLanguage(((ChangeLanguageFragment)this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this)), this));
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach both values are null, so null comes back. After a detach the
        // super context is null, but the cached wrapper is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
}
