/*
 * Handles a click on an error screen, with classId choosing which button behaviour runs. Both
 * branches read the current AppError from a MissingKeysViewState. They reach the error fragment
 * and its AppErrorViewModel through an ErrorViewBinder. Case 0 adds the error to the ignored
 * errors kept in persistent preferences, unless it is OutDatedKeys, and then reports the click.
 * Case 1 opens the store page for a mandatory update, or otherwise reports the click. The View
 * argument is not read.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

import app.helpers.view.ThrowableSupplier;
import app.callbacks.Providers;
import app.callbacks.ResultCallbacks;
import app.settings.AppPreferences;
import app.ui.inject.error.MissingKeysViewState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sk.it.cert_core.entities.AppError;
import sk.it.cert_core.entities.preferences.IgnoredAppErrors;
import sk.it.cert_core.features.app_error.AppErrorViewModel;
import sk.it.cert_core.features.app_error.BaseAppErrorFragment;
import timber.log.Timber;

public final class ErrorActionHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * 0 records the error as ignored before reporting it, 1 runs the action for that kind of
     * error; other values make invoke throw a NullPointerException.
     */
    public final int classId;
    /**
     * Cast to ErrorViewBinder; its fragment supplies both the activity and the view model.
     */
    public final Object holder;
    /**
     * Cast to MissingKeysViewState; the error is read on every call, so a click acts on the error
     * that is current at that moment.
     */
    public final Object state;

    public ErrorActionHandler(int i, Object obj, Object obj2) {
        super(1);
        this.classId = i;
        this.holder = obj;
        this.state = obj2;
    }

    @Override
    public final Unit invoke(View view) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            AppError appError = ((MissingKeysViewState) this.state).getCurrentError();
            if (appError instanceof AppError.MandatoryUpdateAvailable) {
                Activity navActivity = ((ErrorViewBinder) this.holder).fragment.getNavActivity();
                if (navActivity != null) {
                    // The store link is built from this app's own package name and aimed at the
                    // Play Store app. If starting it throws, for example because that app is not
                    // installed, the throwable goes to the shared failure provider and does not
                    // propagate.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + navActivity.getPackageName()));
                        intent.setPackage("com.android.vending");
                        navActivity.startActivity(intent);
                    } catch (Throwable th) {
                        // Reads the planted tree count; the result is unused
                        Timber.treeCount();
                        // If Providers has no instance yet, the failure is dropped.
                        ResultCallbacks resultCallbacks = Providers.Companion.getInstance();
                        if (resultCallbacks != null) {
                            resultCallbacks.setFailureProvider(new ThrowableSupplier(th));
                        }
                    }
                }
            } else if (appError instanceof AppError.MissingConfig) {
                // MissingConfig and OutDatedKeys both report the click with null, not with the
                // error itself.
                BaseAppErrorFragment fragment = ((ErrorViewBinder) this.holder).fragment;
                fragment.getViewModel().onButtonClicked(null);
            } else if (appError instanceof AppError.OutDatedKeys) {
                BaseAppErrorFragment fragment2 = ((ErrorViewBinder) this.holder).fragment;
                fragment2.getViewModel().onButtonClicked(null);
            } else {
                // Any other error, including null, is passed on unchanged.
                BaseAppErrorFragment fragment3 = ((ErrorViewBinder) this.holder).fragment;
                fragment3.getViewModel().onButtonClicked(((MissingKeysViewState) this.state).getCurrentError());
            }
        } else {
            BaseAppErrorFragment fragment4 = ((ErrorViewBinder) this.holder).fragment;
            AppErrorViewModel viewModel = fragment4.getViewModel();
            AppError appError2 = ((MissingKeysViewState) this.state).getCurrentError();
            // OutDatedKeys is never added to the ignored list, but its click is still reported
            // below.
            if (!(appError2 instanceof AppError.OutDatedKeys)) {
                AppPreferences appPreferences = viewModel.getPersistentAppPreferences();
                IgnoredAppErrors appErrors = appPreferences.getIgnoredAppErrors2();
                // The stored list is copied into a mutable list, extended, and written back
                // through appErrors.copy. No duplicate check is made here, so ignoring the same
                // error twice adds it twice.
                List<AppError> ignoredErrors = CollectionsKt.toMutableList(appErrors.getIgnoredErrors());
                // A null current error is not recorded but is still passed to
                // onButtonClicked.
                if (appError2 != null) {
                    ignoredErrors.add(appError2);
                }
                appPreferences.setIgnoredAppErrors2(appErrors.copy(ignoredErrors));
            }
            viewModel.onButtonClicked(appError2);
        }
        return unit;
    }
}
