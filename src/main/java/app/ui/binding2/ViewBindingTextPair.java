/*
 * Inflates the chip layout into a parent and binds its text view. The parent itself becomes the
 * binding root, and getTvChip returns the same view as textView. bind throws a
 * NullPointerException that names the id when tv_chip cannot be found under the given view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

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

  // The name under which the chip reads its text.
  public TextView getTvChip() {
    return textView;
  }

  /** Inflates the chip layout (a merge) into parent and binds it. */
  public static ViewBindingTextPair inflate(LayoutInflater inflater, ViewGroup parent) {
    // With a non-null parent, inflate adds the layout's children straight into parent. A merge
    // layout needs that, so parent must not be null.
    inflater.inflate(R.layout.skit_view_chip, parent);
    // Binding parent rather than an inflated child makes getRoot return the parent. The search for
    // tv_chip also covers every view already in that parent.
    return bind(parent);
  }

  public static ViewBindingTextPair bind(View rootView) {
    int id = R.id.tv_chip;
    TextView textView = rootView.findViewById(id);
    if (textView != null) {
      return new ViewBindingTextPair(rootView, textView);
    }
    // This is reached only when findViewById returned null. The message carries the resource name
    // of tv_chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
