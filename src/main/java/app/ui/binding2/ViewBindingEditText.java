/*
 * Holds an input field and its hint and error texts under a ConstraintLayout root. getRoot returns
 * the first constructor argument, root, not rootView.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewRaw;

public final class ViewBindingEditText implements ViewBinding {

  /**
   * The field is typed as ConstraintLayout, but getRoot widens it to View as the ViewBinding
   * interface requires.
   */
  public final ConstraintLayout root;

  public final AppCompatEditText inputField;

  public final TextViewRaw hintText;

  public final TextViewRaw errorText;

  public ViewBindingEditText(ConstraintLayout root, ConstraintLayout rootView,
      AppCompatEditText inputField, TextViewRaw hintText, TextViewRaw errorText) {
    this.root = root;
    this.inputField = inputField;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
