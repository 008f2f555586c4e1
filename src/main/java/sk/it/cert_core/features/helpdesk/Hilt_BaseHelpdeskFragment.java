package sk.it.cert_core.features.helpdesk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import m0.d0.a;
import m0.r.g0;

import o0.a.a.c.c.f;

import sk.it.cert_core.base.AppBaseFragment;

public abstract class Hilt_BaseHelpdeskFragment<T extends a> extends AppBaseFragment<T> implements o0.a.b.b {
    /**
     * Wrapper around the parent context; stays null until the first attach or n() call.
     */
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void O(Activity activity) {
        A2 = true;
        ContextWrapper contextWrapper = this.componentContext;
        // An earlier wrapper must belong to this same activity, or the check rejects the attach.
        n0.d.a.d.x.d.W(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void P(Context context) {
        // Parent state is set up before the wrapper is created from it.
        super.P(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.n();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    // Injects this fragment's dependencies only once
    public void inject() {
        // The flag is set ahead of the call, so injection happens at most once per instance.
        if (!injected) {
            injected = true;
            ((HelpdeskInjector) e()).injectHelpdesk((BaseHelpdeskFragment) this);
        }
    }

    @Override
    public LayoutInflater Y(Bundle bundle) {
        LayoutInflater x = x();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(x, this));
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Only the first thread to pass both null checks creates the f instance.
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context n() {
        // Without a parent context or an existing wrapper there is nothing to return.
        if (super.n() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public g0.b o() {
        return n0.d.a.d.x.d.f2(this, super.o());
    }
}
