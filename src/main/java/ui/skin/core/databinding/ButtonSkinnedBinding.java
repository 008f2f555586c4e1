/*
 * Binds the views of a skinned button whose layout is added straight into a parent instead of
 * having its own root. inflate puts the layout's children into the given parent and binds against
 * that parent, so getRoot returns the parent. bind finds five children by id through nested
 * checks. It throws naming the first child that is missing.
 */
package ui.skin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

/**
 * View binding for the skinned button layout (button_skinned), merged into its parent.
 */
public final class ButtonSkinnedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView skitIvEndIcon;

  @NonNull
  public final ImageView skitIvStartIcon;

  @NonNull
  public final TextView skitTvTitle;

  @NonNull
  public final View skitViewBackground;

  @NonNull
  public final View skitViewBorder;

  private ButtonSkinnedBinding(@NonNull View rootView, @NonNull ImageView skitIvEndIcon,
      @NonNull ImageView skitIvStartIcon, @NonNull TextView skitTvTitle,
      @NonNull View skitViewBackground, @NonNull View skitViewBorder) {
    this.rootView = rootView;
    this.skitIvEndIcon = skitIvEndIcon;
    this.skitIvStartIcon = skitIvStartIcon;
    this.skitTvTitle = skitTvTitle;
    this.skitViewBackground = skitViewBackground;
    this.skitViewBorder = skitViewBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSkinnedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, and bind is then given parent itself, so the
    // binding's root is the host view rather than a view of its own.
    inflater.inflate(R.layout.button_skinned, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonSkinnedBinding bind(@NonNull View rootView) {
    // Unlike ViewBindings.findChildViewById used by the other bindings, View.findViewById can also
    // match rootView itself as well as its descendants.
    int id = R.id.skit_iv_end_icon;
    ImageView skitIvEndIcon = rootView.findViewById(id);
    if (skitIvEndIcon != null) {
      id = R.id.skit_iv_start_icon;
      ImageView skitIvStartIcon = rootView.findViewById(id);
      if (skitIvStartIcon != null) {
        id = R.id.skit_tv_title;
        TextView skitTvTitle = rootView.findViewById(id);
        if (skitTvTitle != null) {
          id = R.id.skit_view_background;
          View skitViewBackground = rootView.findViewById(id);
          if (skitViewBackground != null) {
            id = R.id.skit_view_border;
            View skitViewBorder = rootView.findViewById(id);
            if (skitViewBorder != null) {
              // rootView is stored without a cast, so any View type works as the root here, unlike
              // the other bindings that cast to a layout class.
              return new ButtonSkinnedBinding(rootView, skitIvEndIcon, skitIvStartIcon,
                  skitTvTitle, skitViewBackground, skitViewBorder);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
