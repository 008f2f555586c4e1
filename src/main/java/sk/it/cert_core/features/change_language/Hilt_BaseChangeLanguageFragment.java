package sk.it.cert_core.features.change_language;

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

public abstract class Hilt_BaseChangeLanguageFragment<T extends a> extends AppBaseFragment<T> implements o0.a.b.b {
    /**
     * Created lazily from the parent context and kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void O(Activity activity) {
        A2 = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one already
        // wrapped.
        n0.d.a.d.x.d.W(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void P(Context context) {
        // The parent runs first so that super.n() has a context before the wrapper is built.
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
        // Marked before injecting, so both attach paths together still inject only once.
        if (!injected) {
            injected = true;
            ((ChangeLanguageInjector) e())
                    .injectChangeLanguage((BaseChangeLanguageFragment) this);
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
            // The lock is taken only on first use; later calls read the volatile field without
            // locking.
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
        // Before any attach, callers get null rather than a wrapper around a null context.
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
