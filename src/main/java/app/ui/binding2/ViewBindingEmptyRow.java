package app.ui.binding2;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

/**
 * Binding that keeps only the root; a banner's icon and title are looked up under it.
 */
public final class ViewBindingEmptyRow implements ViewBinding {

  public final View root;

  public ViewBindingEmptyRow(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public ImageView getIvIcon() {
    return root.findViewById(R.id.iv_icon);
  }

  public TextView getTvBannerTitle() {
    return root.findViewById(R.id.tv_banner_title);
  }
}
