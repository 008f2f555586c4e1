/*
 * Exposes a card's image, title, subtitle and primary button as final fields, with the card view
 * itself as the root returned by getRoot.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class CardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageViewRaw imageView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 subtitleText;

  /**
   * The arguments run primary button, then image view, unlike the field order, so callers must
   * follow this parameter list. The title and subtitle share a type, so swapping them would still
   * compile.
   */
  public CardBinding(@NonNull CardView rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull ImageViewRaw imageView,
      @NonNull TextViewV1 titleText, @NonNull TextViewV1 subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the card view passed in as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
