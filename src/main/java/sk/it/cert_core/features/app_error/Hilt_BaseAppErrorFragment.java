package sk.it.cert_core.features.app_error;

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

/**
 * Abstract base that wraps the host context once and injects the subclass through the component
 * returned by e().
 */
public abstract class Hilt_BaseAppErrorFragment<T extends a> extends AppBaseFragment<T> implements o0.a.b.b {
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void O(Activity activity) {
        A2 = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is accepted only when the existing wrapper resolves to the same
        // activity; otherwise the check fails with the given message.
        n0.d.a.d.x.d.W(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void P(Context context) {
        super.P(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused, so later calls keep the first context.
        if (componentContext == null) {
            Context context = super.n();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    // Injects this fragment's dependencies only once
    public void inject() {
        // The flag is set before the call, so a re-entrant or repeated attach never injects twice.
        if (!injected) {
            injected = true;
            ((AppErrorInjector) e()).injectAppError((BaseAppErrorFragment) this);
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
            // Double-checked creation: the volatile field plus the lock ensure only one f instance
            // per fragment.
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
        // Returns null only while neither a parent context nor a wrapper exists.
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
