/*
 * Runs Hilt member injection for an activity the first time a context becomes available. It reads
 * and sets the activity's own injected flag, so later callbacks do nothing.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sk.it.cert_core.base.BaseActivity;
import sk.it.cert_core.base.Hilt_BaseActivity;

// Injects the activity once, when its context becomes available.
public class ActivityContextInjector implements OnContextAvailableListener {
    public final Hilt_BaseActivity hiltActivity;

    public ActivityContextInjector(Hilt_BaseActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (hiltActivity.injected) {
            return;
        }
        hiltActivity.injected = true;
        // The casts assume the activity's component implements BaseActivityInjector and the
        // activity is a BaseActivity; otherwise a ClassCastException is thrown here.
        BaseActivityInjector injector = (BaseActivityInjector) hiltActivity.generatedComponent();
        injector.inject((BaseActivity) hiltActivity);
    }
}
