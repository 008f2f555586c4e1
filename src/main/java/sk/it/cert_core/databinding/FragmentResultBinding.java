/*
 * Gives typed access to the thirteen child views of the result layout plus its LinearLayout root.
 * Both inflate overloads end in bind, which looks each id up under the root in a fixed order. It
 * returns an instance only when every id resolves; the first miss ends the search with an
 * exception naming that id. Every field is final and non-null, so once construction succeeds a
 * caller can use any view without checks.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.it.overpass.R;

/**
 * View binding of fragment_result: the toolbar, the expired-keys banner, the illustration, title,
 * subtitle, body and error texts, the container of the detail rows, the date of birth input and the
 * two buttons.
 */
public final class FragmentResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * MainToolbarV0 comes from the shared UI library. If the view under this id is some other class,
   * the typed assignment in bind throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextView tvExpiredKeysBanner;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvError;

  /**
   * Only the container is bound; any rows placed inside it get no fields here.
   */
  @NonNull
  public final LinearLayout llRows;

  @NonNull
  public final TextView tvDateHint;

  @NonNull
  public final TextView tvDate;

  /**
   * Bound as a plain EditText; this class does no checking of what is typed into it.
   */
  @NonNull
  public final EditText textInput;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  /**
   * Private: only bind calls it, after every view has been found, so no field is ever null.
   */
  private FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull MainToolbarV0 toolbar, @NonNull TextView tvExpiredKeysBanner, @NonNull ImageView ivIllustration, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvBody, @NonNull TextView tvError, @NonNull LinearLayout llRows, @NonNull TextView tvDateHint, @NonNull TextView tvDate, @NonNull EditText textInput, @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvExpiredKeysBanner = tvExpiredKeysBanner;
    this.ivIllustration = ivIllustration;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvBody = tvBody;
    this.tvError = tvError;
    this.llRows = llRows;
    this.tvDateHint = tvDateHint;
    this.tvDate = tvDate;
    this.textInput = textInput;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, which bind needs, rather than
    // parent; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    // Attaching is a separate step; a true flag with a null parent throws NullPointerException at
    // addView.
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
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds exactly the id that failed.
    int id;
    // Breaking this label skips the return and lands on the error path below; only a failed lookup
    // leaves the block that way.
    missingId: {
      id = R.id.toolbar;
      MainToolbarV0 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_expired_keys_banner;
      TextView tvExpiredKeysBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredKeysBanner == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // tv_error is also used in the QR reader layout, but the search covers only the views under
      // this rootView, so the shared id causes no mix-up.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.ll_rows;
      LinearLayout llRows = ViewBindings.findChildViewById(rootView, id);
      if (llRows == null) {
        break missingId;
      }

      id = R.id.tv_date_hint;
      TextView tvDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHint == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException even though all child
      // views were found.
      return new FragmentResultBinding((LinearLayout) rootView, toolbar, tvExpiredKeysBanner, ivIllustration, tvTitle, tvSubtitle, tvBody, tvError, llRows, tvDateHint, tvDate, textInput, btnPrimary, btnSecondary);
    }
    // getResourceName yields the full name, such as package:id/tv_title, instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with String.concat; the exception type marks a required non-null view
    // that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
