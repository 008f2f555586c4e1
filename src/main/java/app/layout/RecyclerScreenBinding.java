/*
 * Exposes an icon button, a recycler view and a title text under a constraint layout, with getRoot
 * returning the layout.
 */
package app.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DGCIconButtonV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV8;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final DGCIconButtonV0 iconButton;

  /**
   * A plain RecyclerView, not a skinned subclass, so only the standard RecyclerView API is
   * available through this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed TextViewV8, unlike the TextViewV1 used for titles in other bindings here.
   */
  @NonNull
  public final TextViewV8 titleText;

  public RecyclerScreenBinding(@NonNull ConstraintLayoutV0 rootView,
      @NonNull DGCIconButtonV0 iconButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleText, @NonNull TextViewV8 titleText) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
