package app.ui.binding2;

import android.view.ViewGroup;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

/**
 * Binding that keeps only the root; the card that takes the children is looked up under it.
 */
public final class ViewBindingEmptyCell implements ViewBinding {

  public final View root;

  public ViewBindingEmptyCell(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public ViewGroup getCard() {
    return root.findViewById(R.id.card);
  }
}
