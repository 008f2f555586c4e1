/*
 * A view binding for a helpdesk screen: a toolbar, a body text and e-mail and call buttons under a
 * LinearLayout root. inflate inflates the layout and passes the root to bind, which finds the four
 * children in field order. The binding is built only when all four are present; otherwise a
 * NullPointerException names the first missing one.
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

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;
import sk.it.overpass.R;

/**
 * View binding of fragment_helpdesk: a toolbar, the body text and the e-mail and call buttons,
 * which stay invisible until the code shows them.
 */
public final class FragmentHelpdeskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final PrimaryButtonBasic btnSendEmail;

  @NonNull
  public final TextButtonBasic btnMakeCall;

  private FragmentHelpdeskBinding(@NonNull LinearLayout rootView, @NonNull MainToolbarV0 mtToolbar,
      @NonNull TextView tvBody, @NonNull PrimaryButtonBasic btnSendEmail,
      @NonNull TextButtonBasic btnMakeCall) {
    this.rootView = rootView;
    this.mtToolbar = mtToolbar;
    this.tvBody = tvBody;
    this.btnSendEmail = btnSendEmail;
    this.btnMakeCall = btnMakeCall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. If
    // attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_helpdesk, parent, false);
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
  public static FragmentHelpdeskBinding bind(@NonNull View rootView) {
    // Written before each lookup, so the error path can name the view that failed.
    int id;
    // Lookups stop at the first null. For example, with tv_body missing, the two buttons are not
    // searched and the error names id/tv_body.
    missingId: {
      id = R.id.mt_toolbar;
      MainToolbarV0 mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      PrimaryButtonBasic btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.btn_make_call;
      TextButtonBasic btnMakeCall = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeCall == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new FragmentHelpdeskBinding((LinearLayout) rootView, mtToolbar, tvBody, btnSendEmail,
          btnMakeCall);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
