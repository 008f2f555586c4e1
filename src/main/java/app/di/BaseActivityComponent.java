/*
 * Abstract Hilt activity component that also builds fragment components and exposes
 * BaseActivityInjector's injection method.
 */
package app.di;

public abstract class BaseActivityComponent implements
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        app.base.BaseActivityInjector {

}
