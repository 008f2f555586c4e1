/*
 * Binds a pin pad key whose layout is merged into a parent. inflate adds the key's views straight
 * into the parent, and bind finds them by ID under the view it is given. That view is also
 * returned as the binding's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

/**
 * View binding for a pin pad key (layout_pinpad_button), merged into its parent: a number text
 * and a key icon.
 */
public final class LayoutPinpadButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivKeyIcon;

  @NonNull
  public final TextView tvNumber;

  private LayoutPinpadButtonBinding(@NonNull View rootView, @NonNull ImageView ivKeyIcon,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivKeyIcon = ivKeyIcon;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinpadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a non-null parent, inflate attaches the views to it and creates no separate root, so
    // bind must search the parent.
    inflater.inflate(R.layout.layout_pinpad_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPinpadButtonBinding bind(@NonNull View rootView) {
    int id = R.id.iv_key_icon;
    ImageView ivKeyIcon = rootView.findViewById(id);
    if (ivKeyIcon != null) {
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber != null) {
        return new LayoutPinpadButtonBinding(rootView, ivKeyIcon, tvNumber);
      }
    }
    // id still holds the ID whose lookup returned null, so the message names the missing view. For
    // example, it names tv_number when the icon is found but the text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
