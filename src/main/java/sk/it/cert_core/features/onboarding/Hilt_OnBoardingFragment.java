/*
 * Connects an abstract AppBaseFragment subclass to Dagger Hilt injection. Attaching wraps the host
 * context once and then injects the fragment, cast to OnBoardingFragment, through
 * OnBoardingInjector. That injector is the component from a FragmentComponentManager that is
 * created on first call. The same wrapper is returned from getContext and used for layout
 * inflation, and ViewModels are built through Hilt's fragment factory.
 */
package sk.it.cert_core.features.onboarding;

import app.onboarding.OnBoardingInjector;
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

public abstract class Hilt_OnBoardingFragment<T extends ViewBinding> extends AppBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Host context wrapped with this fragment; null until first built, then kept.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before injection so repeated attach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Catches a re-attach to a different activity while a wrapper from the earlier one is
        // still kept.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Runs the same wrapper and inject steps as the Activity overload; both are guarded, so
        // running twice changes nothing.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Builds from the parent's context, which is why both attach paths call super.onAttach first.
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
            ((OnBoardingInjector) generatedComponent()).injectOnBoarding((OnBoardingFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater x = super.onGetLayoutInflater(bundle);
        // A fresh wrapper around the parent's inflater context is made on each call.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(x, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The volatile field with the inner recheck prevents building two component managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the single manager, which supplies the component that inject casts to
        // OnBoardingInjector.
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null result means there is no host context and no wrapper was built earlier.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt takes this fragment and the parent's default factory and builds the ViewModel
        // factory from them.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
