/*
 * Builds or binds the loading view, which is a progress bar with a message text. bind checks that
 * both child views exist and throws a NullPointerException naming the first one missing. inflate
 * always inflates unattached and adds the result itself, so the binding's root is the inflated
 * view rather than the parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

public final class ViewBindingProgress implements ViewBinding {

  public final View root;

  public final ProgressBar progressBar;

  public final TextView messageText;

  public ViewBindingProgress(View root, ProgressBar progressBar, TextView messageText) {
    this.root = root;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  // The names under which the loading view reads the views.
  public ProgressBar getPbLoading() {
    return progressBar;
  }

  public TextView getTvLoadingMessage() {
    return messageText;
  }

  public static ViewBindingProgress inflate(LayoutInflater inflater, ViewGroup parent) {
    // The two-argument form always attaches, so parent must not be null here.
    return inflate(inflater, parent, true);
  }

  public static ViewBindingProgress inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. With
    // true, it would return the parent instead.
    View root = inflater.inflate(R.layout.skit_view_progress, parent, false);
    // Adding the view by hand keeps the parent's layout params. It also means that a true flag
    // with a null parent fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBindingProgress bind(View rootView) {
    int id = R.id.pb_loading;
    ProgressBar progressBar = rootView.findViewById(id);
    if (progressBar != null) {
      // id is updated before each lookup, so after a failure it holds the view that was missing.
      // For example, if pb_loading is found but tv_loading_message is not, the message names
      // tv_loading_message.
      id = R.id.tv_loading_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText != null) {
        return new ViewBindingProgress(rootView, progressBar, messageText);
      }
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
