/*
 * Exposes a constraint layout and one text view, body, for a layout that also has guidelines, a
 * divider, images and a progress bar. getRoot returns the stored root.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DgcProgressBarV0;
import sk.it.cert_core.widgets.themed.DgcViewV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV0;

public final class GuidelineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewV0 body;

  /**
   * The body field comes from the last argument, which has the same type as the text argument
   * before it, so the two must not be swapped.
   */
  public GuidelineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DgcViewV0 bottomSheetDivider, @NonNull Guideline guideline,
      @NonNull Guideline guidelineVertical, @NonNull ImageViewRaw ovLoggoVerifier,
      @NonNull ImageViewRaw ovScannerInactive, @NonNull DgcProgressBarV0 pbLoadAvatar,
      @NonNull TextViewV0 text, @NonNull TextViewV0 body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
