/*
 * Holds a constraint layout and its body text, exposed as bodyText.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV0;

public final class SimpleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewV0 bodyText;

  /**
   * bodyText is set from the parameter named body.
   */
  public SimpleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iconImage,
      @NonNull TextViewV0 body) {
    this.rootView = rootView;
    this.bodyText = body;
  }

  /**
   * Returns the outer constraint layout passed as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
