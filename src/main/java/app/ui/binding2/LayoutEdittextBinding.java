/*
 * Holds the three child views of an inflated layout_edittext root as fields, so callers need no
 * lookups. inflate inflates without attaching, adds the root to the parent when asked, then hands
 * it to bind. bind looks up each child by ID and builds the binding only when all three are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

/**
 * View binding for a text input (layout_edittext): a label, the input field and an error text.
 */
public final class LayoutEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  private LayoutEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvError, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so the exception names the first child that is
    // missing.
    int id = R.id.et_input;
    EditText etInput = rootView.findViewById(id);
    if (etInput != null) {
      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError != null) {
        id = R.id.tv_label;
        TextView tvLabel = rootView.findViewById(id);
        if (tvLabel != null) {
          // The root must be a LinearLayout, or the cast throws ClassCastException.
          return new LayoutEdittextBinding((LinearLayout) rootView, etInput, tvError, tvLabel);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_error yields a message ending in that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
