/*
 * Application base that creates the app-wide dependency component on demand and injects the
 * application with it during onCreate. An ApplicationComponentManager holds a supplier that builds
 * the application-context module and the other module instances and passes them to AppComponent.
 * generatedComponent delegates to that manager. onCreate casts the result to ApplicationInjector
 * and injects before the parent onCreate runs.
 */
package app.di;

import androidx.annotation.CallSuper;

import sk.it.app.base.BaseApplication;

public abstract class ComponentApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * The supplier is not run here; the manager calls it when the component is first requested
     * through generatedComponent.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    var contextHolder = new dagger.hilt.android.internal.modules.ApplicationContextModule(ComponentApplication.this);
                    var noOpHolder = new app.placeholder.first.NoOpHolder();
                    var baseSupportModule = new app.main.base.modules.BaseSupportModule();
                    dagger.internal.Preconditions.checkBuilderRequirement(contextHolder, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
                    var coreModule = new app.config.Marker();
                    var baseModule = new app.main.base.modules.BaseModule();
                    var emptyHolder = new app.placeholder.second.EmptyHolder();
                    var appComponent = new AppComponent(noOpHolder, baseSupportModule, contextHolder, coreModule,
                            baseModule, emptyHolder, null);
                    return appComponent;
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectApplication((BaseApplication) this);
        super.onCreate();
    }
}
