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

public abstract class Hilt_BaseHelpdeskEmailSetupFragment<T extends a> extends AppBaseFragment<T> implements o0.a.b.b {
    /**
     * Holds the wrapper that n() hands out in place of the parent context.
     */
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void O(Activity activity) {
        A2 = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Guards against reuse across activities: an existing wrapper must resolve to the same
        // activity.
        n0.d.a.d.x.d.W(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void P(Context context) {
        // The parent handles the context first; wrapping and injection depend on it.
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
        // The early flag keeps this injection to a single run even when both attach methods fire.
        if (!injected) {
            injected = true;
            ((HelpdeskEmailSetupInjector) e())
                    .injectHelpdeskEmailSetup((BaseHelpdeskEmailSetupFragment) this);
        }
    }

    @Override
    public LayoutInflater Y(Bundle bundle) {
        LayoutInflater x = x();
        // Each call wraps x() afresh so inflated views see this fragment's component context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(x, this));
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            // Two null checks: the outer avoids locking, the inner stops a second f racing in.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context n() {
        // Null only when nothing is attached and no wrapper was ever built.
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
