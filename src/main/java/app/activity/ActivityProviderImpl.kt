/*
 * Tracks the most recently created, started or resumed activity by registering lifecycle callbacks
 * on the application and holding that activity through a weak reference. register must run before
 * activity can return anything but null. An activity that is not a BaseActivity2 replaces the
 * reference with null. Pause, stop and destroy events leave the reference as it is.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ui.base.BaseActivity2
import java.lang.ref.WeakReference

class ActivityProviderImpl: ActivityProvider {
    /**
     * Weak so that a finished activity can still be garbage-collected; null until the first
     * lifecycle callback fires.
     */
    private var activityRef: WeakReference<BaseActivity2?>? = null
    override val activity get() = activityRef?.get()

    override fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstance: Bundle?) {
                setActivity(activity as? BaseActivity2)
            }

            override fun onActivityResumed(activity: Activity) {
                setActivity(activity as? BaseActivity2)
            }

            override fun onActivityStarted(activity: Activity) {
                setActivity(activity as? BaseActivity2)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun setActivity(activity: BaseActivity2?) {
        activityRef = WeakReference(activity)
    }
}
