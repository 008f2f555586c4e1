package app.di;

import androidx.annotation.CallSuper;

import sk.it.app.base.BaseApplication;

public abstract class ComponentApplication extends m0.t.b implements o0.a.b.b {

    /**
     * The factory inside is only invoked through componentHolder, so the component graph is built
     * on first access rather than at construction.
     */
    public final o0.a.a.c.c.d componentHolder = new o0.a.a.c.c.d(
            new o0.a.a.c.c.e() {
                @Override
                public Object a() {
                    var contextHolder = new o0.a.a.c.d.a(ComponentApplication.this);
                    var noOpHolder = new app.placeholder.first.NoOpHolder();
                    var baseSupportModule = new app.main.base.modules.BaseSupportModule();
                    // Checks the context holder before it is handed to AppComponent.
                    n0.d.a.d.x.d.V(contextHolder, o0.a.a.c.d.a.class);
                    var coreModule = new app.main.core.modules.CoreModule();
                    var baseModule = new app.main.base.modules.BaseModule();
                    var emptyHolder = new app.placeholder.second.EmptyHolder();
                    // Argument order must match the AppComponent constructor; the trailing null
                    // fills a parameter that has no module here.
                    var appComponent = new AppComponent(noOpHolder, baseSupportModule, contextHolder, coreModule,
                            baseModule, emptyHolder, null);
                    return appComponent;
                }
            });

    @Override
    public final Object e() {
        return componentHolder.e();
    }

    /**
     * Subclasses overriding onCreate must call this so injection still runs.
     */
    @CallSuper
    @Override
    public void onCreate() {
        ((ApplicationInjector) e()).injectApplication((BaseApplication) this);
        // Injection runs before super.onCreate so that fields are ready when base startup code
        // uses them.
        super.onCreate();
    }
}
