package app.di;

/**
 * Injector contracts for the debug-scoped component.
 */
public abstract class BaseDebugComponent implements o0.a.a.c.b.c.b, o0.a.b.a {

}
