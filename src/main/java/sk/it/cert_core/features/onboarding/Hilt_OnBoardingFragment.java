package sk.it.cert_core.features.onboarding;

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

public abstract class Hilt_OnBoardingFragment<T extends a> extends AppBaseFragment<T> implements o0.a.b.b {
    /**
     * Once set, the wrapper is kept; initContextWrapper never replaces it.
     */
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void O(Activity activity) {
        A2 = true;
        ContextWrapper contextWrapper = this.componentContext;
        // An attach to a different activity than the wrapped one is rejected with the message
        // below.
        n0.d.a.d.x.d.W(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void P(Context context) {
        // The parent must run first so the wrapper is built around a present context.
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
        // The flag is raised first, so a repeated attach skips injection.
        if (!injected) {
            injected = true;
            ((OnBoardingInjector) e()).injectOnBoarding((OnBoardingFragment) this);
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
                // The volatile field with the inner recheck prevents building two f instances.
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context n() {
        // Callers get null until either a parent context or a wrapper exists.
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
