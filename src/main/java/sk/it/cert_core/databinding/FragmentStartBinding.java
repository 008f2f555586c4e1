/*
 * Binds the single title text of the start layout. bind checks that tv_title exists under the
 * root, casts the root to LinearLayout and returns the binding. When tv_title is absent it throws,
 * naming tv_title.
 */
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

import sk.it.overpass.R;

/**
 * View binding of fragment_start: the start screen's title.
 */
public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child view bound; the rest of the layout gets no fields.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind calls it once tv_title has been found.
   */
  private FragmentStartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the layout's root instead of parent.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    // parent must be non-null when attachToParent is true.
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
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold tv_title when the throw below is reached.
    int id;
    // The labeled block keeps the same shape as the other bindings: return on success, break to
    // the throw on a miss.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout without a check; another root type throws ClassCastException.
      return new FragmentStartBinding((LinearLayout) rootView, tvTitle);
    }
    // Gives the readable resource name of tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
