package app.di;

/**
 * Start-scoped contracts, including injection for the messaging service.
 */
public abstract class BaseOverPassStartComponent implements
        o0.a.b.a,
        app.notifications.FirebaseMessagingInjector {

}
