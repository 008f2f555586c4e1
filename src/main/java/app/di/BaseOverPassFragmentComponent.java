/*
 * Abstract application-level component that can build activity-retained and service components and
 * injects the application through ApplicationInjector.
 */
package app.di;

public abstract class BaseOverPassFragmentComponent implements
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        ApplicationInjector {

}
