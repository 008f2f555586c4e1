/*
 * Holds direct references to the views of a camera panel: a skinned frame layout, a skinned image,
 * an overlay icon and a caption text. The root is a ConstraintLayout. getRoot returns it widened
 * to View, as the ViewBinding interface requires. Every field is assigned once, so the views are
 * fixed for the binding's lifetime.
 */
package app.ui.binding22;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.FrameLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV6;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class CameraBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final FrameLayoutV0 frameLayout;

  /**
   * imageView is a skinned ImageViewV6, while overlayIcon is a plain ImageView. Their different
   * types keep the two arguments from being swapped without a compile error.
   */
  public final ImageViewV6 imageView;

  public final ImageView overlayIcon;

  public final TextViewV1 captionText;

  public CameraBinding(ConstraintLayout rootLayout, FrameLayoutV0 frameLayout,
      ImageViewV6 imageView, ImageView overlayIcon, TextViewV1 captionText) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.overlayIcon = overlayIcon;
    this.captionText = captionText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

}
