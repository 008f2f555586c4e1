package app.di;

/**
 * Includes ApplicationInjector, which the application's startup injection depends on.
 */
public abstract class BaseOverPassFragmentComponent implements
        o0.a.a.c.c.c.a,
        o0.a.a.c.c.g_2.a,
        o0.a.b.a,
        ApplicationInjector {

}
