package sk.it.app.base

import app.base.AppStartupStep
import app.di.ComponentApplication
import javax.inject.Inject
import m0.g0.b
import m0.o.a.a
import sk.it.app_op.BuildConfig

class BaseApplication : ComponentApplication(), b.b {
    @Inject lateinit var appInitializer: AppStartupStep
    @Inject lateinit var workerFactory: a

    override fun a(): b =
        b.a().run {
            // Prerelease builds, matched case-insensitively, get a different level than the
            // default.
            if (BuildConfig.BUILD_TYPE.equals("prerelease", true)) b = 2
            // The injected factory is set here, so injection must finish before this configuration
            // is requested.
            a = workerFactory
            b(this)
        }

    override fun onCreate() {
        // Superclass setup runs first so injected fields are ready before initialization.
        super<ComponentApplication>.onCreate()
        appInitializer.initialize(this)
    }
}
