/*
 * Abstract Hilt activity-retained component that can build activity components and exposes the
 * retained-lifecycle entry point, adding no members of its own.
 */
package app.di;

public abstract class BaseFragmentComponent implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
