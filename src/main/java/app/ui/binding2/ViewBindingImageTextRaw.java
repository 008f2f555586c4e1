/*
 * Holds references to one skinned icon and one skinned label under a root view, and returns that
 * root from getRoot.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewRaw;

public final class ViewBindingImageTextRaw implements ViewBinding {

  public final View root;

  public final ImageViewRaw icon;

  public final TextViewRaw label;

  public ViewBindingImageTextRaw(View root, ImageViewRaw icon, TextViewRaw label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
