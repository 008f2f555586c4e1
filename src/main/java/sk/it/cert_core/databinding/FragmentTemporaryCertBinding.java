/*
 * Binds six child views of the temporary certificate layout under a LinearLayout root: a toolbar,
 * an icon, a title, a description and two buttons. Both inflate overloads lead to bind, which
 * resolves the views in field order and throws at the first one missing. Three fields use classes
 * from the shared UI library rather than framework types. A view of the wrong class under one of
 * those ids fails the typed assignment with ClassCastException, not the null check.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.it.overpass.R;

/**
 * View binding of fragment_temporary_cert: toolbar, icon, title, description and the scan-again
 * and show-list buttons.
 */
public final class FragmentTemporaryCertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * TextViewV1 rather than TextView: the view under tv_description must be of that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextViewV1 tvDescription;

  /**
   * Library primary button; btnShowList below it is a plain MaterialButton.
   */
  @NonNull
  public final PrimaryButtonBasic btnScanAgain;

  /**
   * Its text comes from the layout; the code only sets its click.
   */
  @NonNull
  public final MaterialButton btnShowList;

  /**
   * Private: bind calls it only after all six views have been found in the same tree.
   */
  private FragmentTemporaryCertBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarV0 mtToolbar, @NonNull ImageView ivIcon, @NonNull TextView tvTitle,
      @NonNull TextViewV1 tvDescription, @NonNull PrimaryButtonBasic btnScanAgain,
      @NonNull MaterialButton btnShowList) {
    this.rootView = rootView;
    this.mtToolbar = mtToolbar;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnScanAgain = btnScanAgain;
    this.btnShowList = btnShowList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemporaryCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemporaryCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_temporary_cert, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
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
  public static FragmentTemporaryCertBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it names the view that was not found.
    int id;
    // A break here jumps past the return to the error code below the block.
    missingId: {
      // Lookup order decides which view is reported: with iv_icon and btn_show_list both missing,
      // the message names iv_icon, since it is checked first.
      id = R.id.mt_toolbar;
      MainToolbarV0 mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewV1 tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btn_scan_again;
      PrimaryButtonBasic btnScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgain == null) {
        break missingId;
      }

      id = R.id.btn_show_list;
      MaterialButton btnShowList = ViewBindings.findChildViewById(rootView, id);
      if (btnShowList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout without a check; a different root type throws
      // ClassCastException.
      return new FragmentTemporaryCertBinding((LinearLayout) rootView, mtToolbar, ivIcon, tvTitle,
          tvDescription, btnScanAgain, btnShowList);
    }
    // Resolves the failing id to its resource name, such as package:id/btn_scan_again.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a view declared @NonNull in this binding could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
