/*
 * Holds a constraint layout with two text views, exposed as firstText and secondText.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewV1 firstText;

  @NonNull
  public final TextViewV1 secondText;

  /**
   * firstText comes from title and secondText from titleForPassword; both share a type, so order
   * alone decides which is which.
   */
  public TwoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewV1 title, @NonNull TextViewV1 titleForPassword) {
    this.rootView = rootView;

    this.firstText = title;
    this.secondText = titleForPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
