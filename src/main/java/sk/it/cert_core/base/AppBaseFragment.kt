package sk.it.cert_core.base

import androidx.viewbinding.ViewBinding
import app.certificate.pass.LogScreenAction
import app.config.remote.EnvironmentProvider
import app.event.AnalyticsTracker
import app.locale.LocaleManager
import app.settings.AppPreferences
import dispatch.core.events.bus.actions.emitter.emit
import javax.inject.Inject
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseViewBindingFragment

/**
 * Base fragment that provides the injected app services and tracks every screen
 * by the simple name of its concrete class.
 */
abstract class AppBaseFragment<T : ViewBinding> : ArchBusinessBaseViewBindingFragment<T>() {

    @Inject lateinit var configProvider: EnvironmentProvider
    @Inject lateinit var eventTracker: AnalyticsTracker
    @Inject lateinit var preferences: AppPreferences
    @Inject lateinit var localeManager: LocaleManager

    /**
     * Read on each call, so it follows the current app config value.
     */
    override fun isFullscreen() = configProvider.getAppConfig().generalConfig().disableScreenshots

    /**
     * Tracks the screen view using the concrete subclass simple name as the screen identifier.
     */
    override fun onResume() {
        // Nothing is tracked or emitted when there is no navigation activity, but the super call
        // still runs.
        getNavActivity()?.let { 
            // Uses the runtime subclass name, so renaming a fragment class changes its tracked
            // screen name.
            eventTracker.trackScreen(it, this::class.java.simpleName)
            
            // Also publish the screen name as an action event
            emit(LogScreenAction(this::class.java.simpleName))
        }
        // Called after tracking so the screen is logged before the base behaviour runs.
        super.onResume()
    }

    override val showsToolbar = false

}
