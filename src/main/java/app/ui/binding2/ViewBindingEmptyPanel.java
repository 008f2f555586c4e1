package app.ui.binding2;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

/**
 * Binding that keeps only the root; a card's icon, title and subtitle are looked up under it.
 */
public final class ViewBindingEmptyPanel implements ViewBinding {

  public final View root;

  public ViewBindingEmptyPanel(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public ImageView getIvIcon() {
    return root.findViewById(R.id.iv_icon);
  }

  public TextView getTvCardTitle() {
    return root.findViewById(R.id.tv_card_title);
  }

  public TextView getTvCardSubtitle() {
    return root.findViewById(R.id.tv_card_subtitle);
  }
}
