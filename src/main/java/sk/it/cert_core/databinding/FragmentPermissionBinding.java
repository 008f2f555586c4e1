package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sk.it.overpass.R;

/**
 * View binding of fragment_permission: the more-info link and the button that opens the app's
 * settings.
 */
public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreInfo;

  /**
   * Its text comes from the layout; the code only sets its click.
   */
  @NonNull
  public final MaterialButton btnNext;

  private FragmentPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoreInfo,
      @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.tvMoreInfo = tvMoreInfo;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it.
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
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
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception names the first missing view. If several are
    // missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast fails.
      return new FragmentPermissionBinding((LinearLayout) rootView, tvMoreInfo, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
