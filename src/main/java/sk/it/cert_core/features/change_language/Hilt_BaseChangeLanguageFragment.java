/*
 * Adds Dagger Hilt injection to an abstract fragment base derived from AppBaseFragment. Either
 * onAttach overload wraps the host context once and then injects through ChangeLanguageInjector.
 * The component it uses comes from a FragmentComponentManager created on first use under a lock.
 * The same wrapper is what getContext returns and what the layout inflater is built on, and
 * ViewModel creation goes through Hilt's fragment factory.
 */
package sk.it.cert_core.features.change_language;

import app.changelanguage.ChangeLanguageInjector;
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

public abstract class Hilt_BaseChangeLanguageFragment<T extends ViewBinding> extends AppBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapped host context, built once and shared by getContext and both attach paths.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so a manager published by one thread is seen fully built by the others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching to another activity while an old wrapper is cached fails this check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The parent runs first so that super.getContext() has a context before the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Does nothing once a wrapper exists, so repeated attaches keep the first wrapper.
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
            ((ChangeLanguageInjector) generatedComponent())
                    .injectChangeLanguage((BaseChangeLanguageFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater x = super.onGetLayoutInflater(bundle);
        // The wrapper is built anew on every call around the parent's inflater.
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
        // Every caller gets its component from the one manager stored in componentManager.
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // When only the host context is missing, the cached wrapper is still returned; when both
        // are missing, the result is null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent's default factory is handed to Hilt, which uses it to build this fragment's
        // ViewModel factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
