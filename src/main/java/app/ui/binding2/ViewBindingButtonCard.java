/*
 * Holds direct references to the views of a card with a button: an image button, an icon, a
 * container, and title and subtitle texts. getRoot returns the root view given at construction.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingButtonCard implements ViewBinding {

  public final View root;

  public final ImageButton button;

  public final ImageView icon;

  public final ConstraintLayout container;

  /**
   * titleText and subtitleText are separate fields filled from adjacent constructor arguments, so
   * their order at the call site matters.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public ViewBindingButtonCard(View root, ImageButton button, ImageView icon,
      ConstraintLayout container, TextView titleText, TextView subtitleText) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
