/*
 * Provides Dagger Hilt injection for an abstract fragment base extending AppBaseFragment. On
 * attach, the host context is wrapped once and the fragment is injected as a BaseHelpdeskFragment
 * via HelpdeskInjector. The component for that comes from a FragmentComponentManager built lazily
 * under componentLock. The wrapped context also backs getContext and the layout inflater, while
 * ViewModels go through Hilt's fragment factory.
 */
package sk.it.cert_core.features.helpdesk;

import app.main.core.inject.helpdesk.HelpdeskInjector;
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

public abstract class Hilt_BaseHelpdeskFragment<T extends ViewBinding> extends AppBaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * One wrapper per instance, created on first need and never replaced afterwards.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only when creating componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A kept wrapper whose activity differs from the new host makes this check fail, because
        // that wrapper and its component belong to the earlier activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The parent runs first so the wrapper can be built from a non-null host context; if both
        // overloads run, the guards make the second call a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // Injects this fragment's dependencies only once
    public void inject() {
        if (!injected) {
            injected = true;
            ((HelpdeskInjector) generatedComponent()).injectHelpdesk((BaseHelpdeskFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater x = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater resolve their context to this fragment's wrapper.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(x, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Only the first thread to pass both null checks creates the component manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Whichever thread created the manager, all callers read the same volatile instance.
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // A wrapper from an earlier attach is still returned after the host context goes away.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent's default factory is passed to Hilt, which uses it to build the ViewModel
        // factory for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
