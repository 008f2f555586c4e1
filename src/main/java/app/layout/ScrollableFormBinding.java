/*
 * Binds a scroll view that holds a linear content container, an image and a primary button,
 * exposing each as a final field and the scroll view through getRoot.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class ScrollableFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * The image is a plain ImageView here, and the content container is the LinearLayout passed
   * third.
   */
  public ScrollableFormBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull ImageView imageView,
      @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.imageView = imageView;
    this.contentContainer = contentContainer;
  }

  /**
   * Returns the scroll view itself, not the inner container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
