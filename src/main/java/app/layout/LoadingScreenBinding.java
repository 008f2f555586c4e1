/*
 * Gives typed access to a loading screen's image, title and subtitle texts, a progress indicator
 * and two buttons of different types, under a constraint layout returned by getRoot. Each field is
 * final and set once by the constructor.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import sk.it.cert_core.widgets.themed.DGCButtonV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class LoadingScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  /**
   * Typed DGCButtonV0, unlike primaryButton, which is a PrimaryButtonBasic.
   */
  @NonNull
  public final DGCButtonV0 actionButton;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final ImageViewRaw imageView;

  /**
   * A Material linear progress indicator, not the skinned progress bar type that other bindings
   * here use.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextViewV1 subtitleText;

  @NonNull
  public final TextViewV1 titleText;

  /**
   * The subtitle comes before the title and both are TextViewV1, so swapping them would compile
   * and bind the wrong views.
   */
  public LoadingScreenBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull DGCButtonV0 actionButton, @NonNull PrimaryButtonBasic primaryButton,
      @NonNull ImageViewRaw imageView, @NonNull MainToolbarV0 toolbar,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextViewV1 subtitleText,
      @NonNull TextViewV1 titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
