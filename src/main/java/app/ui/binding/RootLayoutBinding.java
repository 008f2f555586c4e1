/*
 * View binding for a layout whose root is a skinned ConstraintLayoutV1 holding a fragment
 * container. The constructor takes both views, and getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;

public final class RootLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayoutV1 rootView;

    public RootLayoutBinding(@NonNull ConstraintLayoutV1 rootView,
                             @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
    }

    /**
     * Returns the same instance given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
