package app.ui.binding2;

import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

/**
 * Binding that keeps only the root; a PIN entry's box container, title and error are looked up
 * under it.
 */
public final class ViewBindingEmptyHolder implements ViewBinding {

  public final View root;

  public ViewBindingEmptyHolder(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public ViewGroup getPinBoxcontainer() {
    return root.findViewById(R.id.pin_box_container);
  }

  public TextView getTvPinTitle() {
    return root.findViewById(R.id.tv_pin_title);
  }

  public TextView getTvPinError() {
    return root.findViewById(R.id.tv_pin_error);
  }
}
