package ui.base

import android.content.Context

object LocaleContextInjector : (Context) -> Context {

    // Wraps the context once, so that its resources read from the string repository
    override fun invoke(baseContext: Context): Context {
        var context = baseContext
        // Skips wrapping when no repository is set or the resources are already wrapped, avoiding
        // double wrapping.
        if (dev.b3nedikt.restring.Restring.stringRepository != null && context.resources !is dev.b3nedikt.restring.internal.RestringResources) {
            context = dev.b3nedikt.restring.internal.RestringContextWrapper(baseContext, dev.b3nedikt.restring.Restring.stringRepository!!, null)
        }
        return context
    }
}
