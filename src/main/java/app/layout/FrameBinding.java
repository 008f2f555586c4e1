/*
 * Holds a single frame layout, and getRoot returns that same frame passed to the constructor.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
