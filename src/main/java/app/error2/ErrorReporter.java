/*
 * Shows an ErrorData to the user as a banner that slides in from the top of the given activity. A
 * null activity means nothing is shown.
 */
package app.error2;

import android.app.Activity;

import app.error.ErrorData;
import app.ui.alerts.banner.AlertBanner;
import app.skit.theme.ThemeContextColorProvider;
import app.ui.widgets.AlertAnchor;
import app.ui.widgets.SlideAnimation;
import app.util.ErrorTextsKt;

public final class ErrorReporter {

  public static void showError(ErrorData errorData, Activity activity, AlertAnchor anchor,
      int duration) {
    // Without an activity there is nowhere to attach the banner, so the error is dropped silently.
    if (activity == null) {
      return;
    }

    AlertBanner builder = AlertBanner.make(activity, new ThemeContextColorProvider(
        activity));
    // The animation, title and message are all set on the builder before show() is called.
    builder.setAnimation(SlideAnimation.TopSlide.Companion.getTOP());
    builder.setTitle(
        ErrorTextsKt.orUnknownError(errorData.title));
    builder.setMessage(
        ErrorTextsKt.orUnknownError(errorData.message));
    builder.show();
  }
}
