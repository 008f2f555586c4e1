package ui.base

import android.content.Context

object LocaleContextInjector : (Context) -> Context {

    // Wraps the context once, so that its resources read from the string repository
    override fun invoke(baseContext: Context): Context {
        var context = baseContext
        // Skips wrapping when no repository is set or the resources are already wrapped, avoiding
        // double wrapping.
        if (p0.a.b.e.a_4 != null && context.resources !is p0.a.b.g.e) {
            context = p0.a.b.g.d(baseContext, p0.a.b.e.a_4!!, null)
        }
        return context
    }
}
