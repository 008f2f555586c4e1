package app.di;

/**
 * Declares only the injector contracts a fragment-scoped component must satisfy; it adds no
 * behaviour.
 */
public abstract class BaseFragmentComponent implements
        o0.a.a.b.a,
        o0.a.a.c.c.a.a_2,
        o0.a.a.c.c.c.c_2,
        o0.a.b.a {

}
