/*
 * Application class that runs the injected startup step after the base onCreate. It also gives
 * WorkManager a configuration that builds workers through the Hilt worker factory.
 */
package sk.it.app.base

import app.base.AppStartupStep
import app.di.ComponentApplication
import javax.inject.Inject
import androidx.work.Configuration
import androidx.hilt.work.HiltWorkerFactory
import sk.it.app_op.BuildConfig

class BaseApplication : ComponentApplication(), Configuration.Provider {
    @Inject lateinit var appInitializer: AppStartupStep
    @Inject lateinit var workerFactory: HiltWorkerFactory

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().run {
            // The build-type check ignores case, so only prerelease builds lower WorkManager's
            // minimum logging level.
            if (BuildConfig.BUILD_TYPE.equals("prerelease", true)) setMinimumLoggingLevel(2)
            setWorkerFactory(workerFactory)
            build()
        }

    override fun onCreate() {
        super<ComponentApplication>.onCreate()
        appInitializer.initialize(this)
    }
}
