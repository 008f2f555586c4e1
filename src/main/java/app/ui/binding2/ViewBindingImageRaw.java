/*
 * Holds direct references to a row of skinned views: left and right icons, a title text and a
 * container. getRoot returns the root view passed in. Each field is assigned once in the
 * constructor, and the order of the arguments there fixes which view lands in which field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ViewRaw;

public final class ViewBindingImageRaw implements ViewBinding {

  public final View root;

  /**
   * leftIcon and rightIcon share one type, so swapped arguments compile but put the icons on the
   * wrong sides.
   */
  public final ImageViewRaw leftIcon;

  public final ImageViewRaw rightIcon;

  public final TextViewRaw titleText;

  public final ViewRaw container;

  public ViewBindingImageRaw(View root, ImageViewRaw leftIcon, ImageViewRaw rightIcon,
      TextViewRaw titleText, ViewRaw container) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
