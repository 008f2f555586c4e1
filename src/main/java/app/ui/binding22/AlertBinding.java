/*
 * Holds direct references to the views of a scanning screen. These are a root ConstraintLayoutV1,
 * an alert card and a warning card, preview and scan cards, top and bottom layouts, left and right
 * cards with their matching groups, a camera PreviewView, and title and subtitle texts. The
 * constructor copies each stored view from its argument, and getRoot returns rootLayout. The
 * constructor has eighteen parameters, and several pairs share a type: the two ConstraintLayoutV3
 * layouts, the four CardViews, the two Groups and the two TextViewV2 texts. A call with the
 * arguments in the wrong order therefore still compiles but binds the wrong views.
 */
package app.ui.binding22;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.AlertCardV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.AlertCardV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV3;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV4;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;

public final class AlertBinding implements ViewBinding {

  /**
   * Returned by getRoot, so it is the view the hosting screen shows.
   */
  public final ConstraintLayoutV1 rootLayout;

  public final AlertCardV1 alertCard;

  public final AlertCardV0 warningCard;

  public final CardView previewCard;

  public final CardView scanCard;

  public final ConstraintLayoutV3 topLayout;

  public final ConstraintLayoutV3 bottomLayout;

  public final CardView leftCard;

  public final CardView rightCard;

  public final Group leftGroup;

  public final Group rightGroup;

  /**
   * This is the view that displays the CameraX preview stream.
   */
  public final PreviewView previewView;

  /**
   * titleText and subtitleText share a type, so only the order of the arguments decides which one
   * each field holds.
   */
  public final TextViewV2 titleText;

  public final TextViewV2 subtitleText;

  public AlertBinding(ConstraintLayoutV1 rootLayout, AlertCardV1 alertCard,
      AlertCardV0 warningCard, Barrier barrier, CardView previewCard, CardView scanCard,
      ConstraintLayoutV3 topLayout, ConstraintLayoutV3 bottomLayout, CardView leftCard,
      CardView rightCard, Group leftGroup, Group rightGroup, ImageViewV1 alertIcon,
      ImageViewV4 warningIcon, ProgressBarV0 progressBar, PreviewView previewView,
      TextViewV2 titleText, TextViewV2 subtitleText) {
    this.rootLayout = rootLayout;
    this.alertCard = alertCard;
    this.warningCard = warningCard;
    this.previewCard = previewCard;
    this.scanCard = scanCard;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
    this.previewView = previewView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
