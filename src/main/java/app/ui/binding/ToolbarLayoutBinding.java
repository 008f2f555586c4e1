/*
 * View binding for a toolbar layout rooted in a skinned ConstraintLayoutV1. The constructor
 * receives each view of the layout and keeps the root, the primary button, the toolbar and two
 * text views as public fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class ToolbarLayoutBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayoutV1 rootView;

    @NonNull
    public final PrimaryButtonBasic primaryButton;

    /**
     * Filled from the constructor's mainToolbar argument.
     */
    @NonNull
    public final MainToolbarV0 toolbar;

    /**
     * Filled from the first TextViewV1 argument, textView.
     */
    @NonNull
    public final TextViewV1 titleView;

    /**
     * Filled from the second TextViewV1 argument, textView2.
     */
    @NonNull
    public final TextViewV1 subtitleView;

    /**
     * Views are matched by position, not by id: the first TextViewV1 becomes titleView and the
     * second subtitleView, so swapping them at a call site swaps title and subtitle without any
     * error.
     */
    public ToolbarLayoutBinding(@NonNull ConstraintLayoutV1 rootView,
                                @NonNull PrimaryButtonBasic primaryButton,
                                @NonNull ConstraintLayoutRaw toolbarCenter,
                                @NonNull ImageViewRaw toolbarImageView,
                                @NonNull MainToolbarV0 mainToolbar,
                                @NonNull TextViewV1 textView,
                                @NonNull TextViewV1 textView2) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.toolbar = mainToolbar;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
