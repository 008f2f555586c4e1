/*
 * Holds references to three image views and a title text. getTvBody exposes the same title text
 * under a second name, so code that reads the body and code that reads titleText change the same
 * view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class ViewBindingImageText implements ViewBinding {

  public final View root;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ImageView badgeIcon;

  public final TextViewV1 titleText;

  public ViewBindingImageText(View root, ImageView leftIcon, ImageView rightIcon,
      ImageView badgeIcon, TextViewV1 titleText) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  // The name under which the alert card reads its body text.
  public TextViewV1 getTvBody() {
    // This returns the very object stored in titleText, not a separate body view.
    return titleText;
  }
}
