/*
 * Wraps a single view and returns it as the binding root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewBindingEmptyFrame implements ViewBinding {

  public final View root;

  public ViewBindingEmptyFrame(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
