/*
 * Gives typed access to a screen's primary button and title text under a constraint layout,
 * returned by getRoot. The constructor takes the layout's views in a fixed order.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class TextPrimaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  /**
   * Typed TextViewV2, while the other text arguments are TextViewV1.
   */
  @NonNull
  public final TextViewV2 titleText;

  /**
   * Arguments are matched by position; each is marked non-null, and the stored ones are assigned
   * once.
   */
  public TextPrimaryBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull ImageViewRaw imageView,
      @NonNull TextViewV1 messageText, @NonNull TextViewV2 titleText,
      @NonNull TextViewV1 subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
