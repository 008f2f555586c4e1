/*
 * Runs one of two no-argument actions on a BaseAppHelper target and returns Unit either way;
 * classId chooses the action. Both actions first look up the app's current activity through the
 * target's activity manager, then that activity's transition animation id, and do nothing if
 * either is null. Case 1 then shows a short toast with a fixed text. Case 0 uses the id as the
 * view id of the navigation host and navigates to the QR debug destination.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.Navigation;

import ui.base.BaseActivity2;
import app.cache.item.BaseAppHelper;
import app.debug.args.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sk.it.overpass.R;

public final class DebugToastAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * 0 navigates and 1 shows the toast; any other value makes invoke throw a
     * NullPointerException, because Java throws that for throw null.
     */
    public final int classId;
    /**
     * Cast to BaseAppHelper and then to AppViewModel where a context or activity manager is read,
     * so the object must be an instance of both types.
     */
    public final Object target;

    public DebugToastAction(int i, Object obj) {
        super(0);
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            BaseActivity2 current = ((BaseAppHelper) this.target).getAppActivityManager().getActivity();
            if (current != null) {
                Number transitionAnimationId = current.getTransitionAnimationId();
                if (transitionAnimationId != null) {
                    // The int value is read and discarded; only the null check above decides
                    // whether the toast is shown.
                    transitionAnimationId.intValue();
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(((AppViewModel) (BaseAppHelper) this.target).getContext(), "Nepodporovane", 0).show();
                }
            }
        } else {
            BaseActivity2 current2 = ((BaseAppHelper) this.target).getAppActivityManager().getActivity();
            if (current2 != null) {
                Number transitionAnimationId2 = current2.getTransitionAnimationId();
                if (transitionAnimationId2 != null) {
                    transitionAnimationId2.intValue();
                    // The current activity is read again and checked for an animation id before
                    // navigating.
                    BaseActivity2 current3 = ((AppViewModel) (BaseAppHelper) this.target).getAppActivityManager().getActivity();
                    if (current3 != null) {
                        Number transitionAnimationId3 = current3.getTransitionAnimationId();
                        if (transitionAnimationId3 != null) {
                            // An empty Bundle is passed, with null navigation options and extras;
                            // findNavController throws if the view with that id has no
                            // NavController.
                            Navigation.findNavController(current3, transitionAnimationId3.intValue()).navigate(R.id.action_global_qrDebugFragment, new Bundle(), null, null);
                        }
                    }
                }
            }
        }
        return unit;
    }
}
