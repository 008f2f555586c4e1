/*
 * Binds a list screen made of a toolbar, a progress bar and a recycler view under a constraint
 * layout, exposing each as a final field and the layout through getRoot.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;

public final class ProgressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final ProgressBarV1 progressBar;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  @NonNull
  public final MainToolbarV0 toolbar;

  /**
   * All four views are stored as passed, in the same order as the fields are declared.
   */
  public ProgressListBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull ProgressBarV1 progressBar, @NonNull RecyclerViewV0 recyclerView,
      @NonNull MainToolbarV0 toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored root, the same instance on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
