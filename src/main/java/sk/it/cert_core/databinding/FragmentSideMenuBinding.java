/*
 * Binds the side menu layout: a LinearLayout root with a close button, a RecyclerView and a
 * version text. bind looks up the three views in that order. It either returns a complete binding
 * or throws for the first missing id; both inflate overloads route through it.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.it.overpass.R;

/**
 * View binding of fragment_side_menu: the close button, the menu list and the version text.
 */
public final class FragmentSideMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btSideMenuClose;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it; this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvSideMenu;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * Private: bind calls it only once all three views are found.
   */
  private FragmentSideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btSideMenuClose, @NonNull RecyclerView rvSideMenu,
      @NonNull TextView tvVersionTitle) {
    this.rootView = rootView;
    this.btSideMenuClose = btSideMenuClose;
    this.rvSideMenu = rvSideMenu;
    this.tvVersionTitle = tvVersionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root instead of parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView; a view missing from the layout is reported by
   * its resource name.
   */
  @NonNull
  public static FragmentSideMenuBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the throw below can name it.
    int id;
    // A miss breaks to the code after this block; a full run returns from inside it.
    missingId: {
      // Checked first, so if every view were absent the message would name bt_side_menu_close.
      id = R.id.bt_side_menu_close;
      ImageButton btSideMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (btSideMenuClose == null) {
        break missingId;
      }

      id = R.id.rv_side_menu;
      RecyclerView rvSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSideMenu == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new FragmentSideMenuBinding((LinearLayout) rootView, btSideMenuClose, rvSideMenu,
          tvVersionTitle);
    }
    // Converts the id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
