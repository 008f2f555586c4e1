package app.ui.binding2;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

/**
 * Binding that keeps only the root; a chip's icon and text are looked up under it when used.
 */
public final class ViewBindingEmpty implements ViewBinding {

  public final View root;

  public ViewBindingEmpty(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ViewBindingEmpty bind(View rootView) {
    return new ViewBindingEmpty(rootView);
  }

  public TextView getTvChip() {
    return root.findViewById(R.id.tv_chip);
  }

  public void setIconResource(int iconRes) {
    ((ImageView) root.findViewById(R.id.iv_chip_icon)).setImageResource(iconRes);
  }

  public void setIconTint(int color) {
    ((ImageView) root.findViewById(R.id.iv_chip_icon)).setColorFilter(color);
  }
}
