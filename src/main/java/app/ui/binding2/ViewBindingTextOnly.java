package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewRaw;

/**
 * The text view itself serves as root; it is null until assigned.
 */
public final class ViewBindingTextOnly implements ViewBinding {

  public TextViewRaw textView;

  @Override
  public View getRoot() {
    return textView;
  }

  // The name under which a PIN box reads its number.
  public TextViewRaw getTvNumber() {
    return textView;
  }
}
