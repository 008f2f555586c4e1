package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding holding a single text view beside its root.
 */
public final class ViewBindingTextPair implements ViewBinding {

  public final View root;

  public final TextView textView;

  public ViewBindingTextPair(View root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
