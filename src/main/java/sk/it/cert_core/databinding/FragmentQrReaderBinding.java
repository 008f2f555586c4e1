/*
 * Holds typed references to the views of the QR reader layout, so callers need no lookups of their
 * own. Both inflate overloads funnel into bind, which checks each required id in a fixed order. It
 * builds the instance only when all twelve child views are found, and otherwise throws naming the
 * first one missing. The root must be a ConstraintLayout, since bind casts it. The object keeps no
 * state beyond these final view fields, all from the one inflated tree.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.it.overpass.R;

/**
 * View binding of fragment_qr_reader: the camera preview, the torch switches, the info and error
 * cards with their groups, and the loading and success cards.
 */
public final class FragmentQrReaderBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind accepts only a ConstraintLayout here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CameraX PreviewView, the surface a camera preview is drawn into.
   */
  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each torch state has its own card instead of one toggling view; cvTorchOff below is the other
   * one.
   */
  @NonNull
  public final CardView cvTorchOn;

  @NonNull
  public final CardView cvTorchOff;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final CardView cvLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final CardView cvSuccess;

  @NonNull
  public final TextView tvSuccess;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references, so the
   * info views can be shown or hidden together.
   */
  @NonNull
  public final Group groupInfo;

  /**
   * Works like groupInfo, but for the error views.
   */
  @NonNull
  public final Group groupError;

  /**
   * Private, so instances come only from bind, which has already found every argument in the same
   * tree.
   */
  private FragmentQrReaderBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView pvCamera,
      @NonNull ImageView ivBack, @NonNull CardView cvTorchOn, @NonNull CardView cvTorchOff,
      @NonNull TextView tvInfo, @NonNull TextView tvError, @NonNull CardView cvLoading,
      @NonNull TextView tvLoading, @NonNull CardView cvSuccess, @NonNull TextView tvSuccess,
      @NonNull Group groupInfo, @NonNull Group groupError) {
    this.rootView = rootView;
    this.pvCamera = pvCamera;
    this.ivBack = ivBack;
    this.cvTorchOn = cvTorchOn;
    this.cvTorchOff = cvTorchOff;
    this.tvInfo = tvInfo;
    this.tvError = tvError;
    this.cvLoading = cvLoading;
    this.tvLoading = tvLoading;
    this.cvSuccess = cvSuccess;
    this.tvSuccess = tvSuccess;
    this.groupInfo = groupInfo;
    this.groupError = groupError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_qr_reader, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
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
  public static FragmentQrReaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, so the code after the block runs only on
    // failure; a full run returns from inside it.
    missingId: {
      // Lookups run in field order, and only the first gap is reported: with both pv_camera and
      // iv_back absent, the message names pv_camera.
      id = R.id.pv_camera;
      PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvCamera == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.cv_torch_on;
      CardView cvTorchOn = ViewBindings.findChildViewById(rootView, id);
      if (cvTorchOn == null) {
        break missingId;
      }

      id = R.id.cv_torch_off;
      CardView cvTorchOff = ViewBindings.findChildViewById(rootView, id);
      if (cvTorchOff == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.cv_loading;
      CardView cvLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.cv_success;
      CardView cvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.group_info;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentQrReaderBinding((ConstraintLayout) rootView, pvCamera, ivBack, cvTorchOn,
          cvTorchOff, tvInfo, tvError, cvLoading, tvLoading, cvSuccess, tvSuccess, groupInfo,
          groupError);
    }
    // Turns the numeric id into its full resource name of the form package:id/name, which reads
    // better in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException fits the @NonNull contract: a required field would otherwise have
    // been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
