/*
 * Binds a linear layout holding two text views, exposed as firstText and secondText, with getRoot
 * returning the layout.
 */
package app.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewV1 firstText;

  @NonNull
  public final TextViewV1 secondText;

  /**
   * Both texts share a type, so only their argument order tells them apart.
   */
  public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextViewV1 firstText,
      @NonNull TextViewV1 secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
