/*
 * Gives typed access to a screen's root layout, toolbar, message text, primary button and
 * secondary text button. The constructor takes the layout's views in a fixed order and exposes
 * these as final fields, and getRoot returns the stored root layout.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;

public final class ButtonsScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final TextButtonBasic secondaryButton;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 messageText;

  /**
   * Callers must pass non-null views; each field is assigned once here and never changes
   * afterward.
   */
  public ButtonsScreenBinding(@NonNull ConstraintLayoutV0 rootView,
      @NonNull TextButtonBasic secondaryButton, @NonNull PrimaryButtonBasic primaryButton,
      @NonNull ImageViewRaw imageView, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 messageText, @NonNull TextViewV1 subtitleText) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
    this.messageText = messageText;
  }

  /**
   * Returns the instance held in rootView on every call, never a new view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
