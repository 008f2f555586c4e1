/*
 * Holds direct references to one layout's views: two side-by-side lists, an icon for each side,
 * and a label. Callers reach these views without a lookup. getRoot returns the view passed as
 * root, not the rootView argument.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingBarrierList implements ViewBinding {

  /**
   * Returned by getRoot. It is the view the caller passed in as root.
   */
  public final View root;

  /**
   * listLeft and listRight come from the left and right constructor arguments, in that order.
   * Swapping the arguments at the call site would swap the lists.
   */
  public final LinearLayout listLeft;

  public final LinearLayout listRight;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final TextView label;

  public ViewBindingBarrierList(View root, Barrier barrier, FrameLayout checkedFrame,
      LinearLayout listLeft, LinearLayout listRight, ImageView iconLeft, ImageView iconRight,
      TextView label, View rootView) {
    this.root = root;
    this.listLeft = listLeft;
    this.listRight = listRight;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
