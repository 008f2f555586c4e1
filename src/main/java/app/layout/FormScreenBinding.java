/*
 * Bundles typed references to a form screen's views: a toolbar, title and subtitle texts, an input
 * field in a form container, submit and cancel buttons, a progress bar, a recycler view, further
 * text views and a nested card binding. Each field is final and set once in the constructor, and
 * getRoot returns the outer constraint layout. Callers reach any view through these fields instead
 * of searching the view hierarchy.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DGCTextV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic submitButton;

  @NonNull
  public final TextButtonBasic cancelButton;

  @NonNull
  public final ConstraintLayoutRaw formContainer;

  @NonNull
  public final EditTextV0 inputField;

  @NonNull
  public final ConstraintLayoutRaw secondaryContainer;

  @NonNull
  public final ImageViewRaw imageView;

  /**
   * A nested binding rather than a view; its root and text are reached through it, for example
   * innerLayout.getRoot() or innerLayout.bodyText.
   */
  @NonNull
  public final SimpleCardBinding innerLayout;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV1 progressBar;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  @NonNull
  public final TextViewV1 subtitleText;

  @NonNull
  public final TextViewV1 titleText;

  /**
   * Its declared type is DGCTextV1, not TextViewV1 as for the other text fields here.
   */
  @NonNull
  public final DGCTextV1 messageText;

  @NonNull
  public final TextViewV1 body;

  @NonNull
  public final TextViewV1 bottomText;

  /**
   * The parameters take views of several types in a fixed order; swapping two of the same type,
   * such as subtitleText and titleText, still compiles but binds the wrong views.
   */
  public FormScreenBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull ImageViewRaw iconImage, @NonNull PrimaryButtonBasic submitButton,
      @NonNull TextButtonBasic cancelButton, @NonNull ConstraintLayoutRaw formContainer,
      @NonNull EditTextV0 inputField, @NonNull ConstraintLayoutRaw secondaryContainer,
      @NonNull ImageViewRaw imageView, @NonNull SimpleCardBinding innerLayout,
      @NonNull MainToolbarV0 toolbar, @NonNull ProgressBarV1 progressBar,
      @NonNull RecyclerViewV0 recyclerView, @NonNull TextViewV1 hintText,
      @NonNull TextViewV1 subtitleText, @NonNull TextViewV1 titleText,
      @NonNull DGCTextV1 messageText, @NonNull TextViewV1 footerText, @NonNull TextViewV1 body,
      @NonNull TextViewV1 bottomText, @NonNull View line) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.formContainer = formContainer;
    this.inputField = inputField;
    this.secondaryContainer = secondaryContainer;
    this.imageView = imageView;
    this.innerLayout = innerLayout;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.messageText = messageText;
    this.body = body;
    this.bottomText = bottomText;
  }

  /**
   * Returns the stored constraint layout, which is the view this binding reports as its root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
