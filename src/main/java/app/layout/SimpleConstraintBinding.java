/*
 * Holds a constraint layout and one text view, exposed as bodyText and set from the body argument.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class SimpleConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewV1 bodyText;

  /**
   * The two constraint layout arguments share a type; only the first becomes rootView.
   */
  public SimpleConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextViewV1 body) {
    this.rootView = rootView;
    this.bodyText = body;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
