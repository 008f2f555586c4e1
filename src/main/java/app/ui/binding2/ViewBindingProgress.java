package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a progress bar with a message text beside it under a root.
 */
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
}
