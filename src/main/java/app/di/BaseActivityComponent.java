package app.di;

/**
 * Declares only the injector contracts an activity-scoped component must satisfy; it adds no
 * behaviour.
 */
public abstract class BaseActivityComponent implements
        o0.a.a.c.c.f.a,
        o0.a.b.a,
        app.base.BaseActivityInjector {

}
