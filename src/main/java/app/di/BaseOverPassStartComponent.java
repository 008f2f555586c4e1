/*
 * Abstract Hilt service component that also exposes FirebaseMessagingInjector's injection method.
 */
package app.di;

public abstract class BaseOverPassStartComponent implements
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent,
        app.notifications.FirebaseMessagingInjector {

}
