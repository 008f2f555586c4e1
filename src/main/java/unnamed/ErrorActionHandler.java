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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import sk.it.cert_core.entities.AppError;
import sk.it.cert_core.entities.preferences.IgnoredAppErrors;
import sk.it.cert_core.features.app_error.AppErrorViewModel;
import sk.it.cert_core.features.app_error.BaseAppErrorFragment;

/**
 * Click handler for the error screen: classId 0 ignores and accepts the error, classId 1 runs the
 * error's primary action.
 */
public final class ErrorActionHandler extends Lambda implements Function1<View, Unit> {
    public final int classId;
    public final Object holder;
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
            AppError appError = ((MissingKeysViewState) this.state).currentError;
            // A mandatory update opens this package's store page in the store app.
            if (appError instanceof AppError.MandatoryUpdateAvailable) {
                Activity navActivity = ((ErrorViewBinder) this.holder).fragment.getNavActivity();
                // Without an attached activity the click does nothing.
                if (navActivity != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + navActivity.getPackageName()));
                        intent.setPackage("com.android.vending");
                        navActivity.startActivity(intent);
                    } catch (Throwable th) {
                        // Reads the planted tree count under its lock; the result is unused
                        List<d1.a.a.c> trees = d1.a.a.b;
                        synchronized (trees) {
                            trees.size();
                        }
                        ResultCallbacks resultCallbacks = Providers.instance;
                        // The failure is dropped when no provider is registered.
                        if (resultCallbacks != null) {
                            resultCallbacks.setFailureProvider(new ThrowableSupplier(th));
                        }
                    }
                }
            } else if (appError instanceof AppError.MissingConfig) {
                BaseAppErrorFragment fragment = ((ErrorViewBinder) this.holder).fragment;
                KProperty[] delegatedProperties = BaseAppErrorFragment.viewBindingProperties;
                // Missing config and outdated keys are accepted with null rather than the error
                // itself.
                fragment.getViewModel().processAcceptedError(null);
            } else if (appError instanceof AppError.OutDatedKeys) {
                BaseAppErrorFragment fragment2 = ((ErrorViewBinder) this.holder).fragment;
                KProperty[] delegatedProperties = BaseAppErrorFragment.viewBindingProperties;
                fragment2.getViewModel().processAcceptedError(null);
            } else {
                BaseAppErrorFragment fragment3 = ((ErrorViewBinder) this.holder).fragment;
                KProperty[] delegatedProperties = BaseAppErrorFragment.viewBindingProperties;
                fragment3.getViewModel().processAcceptedError(((MissingKeysViewState) this.state).currentError);
            }
        } else {
            BaseAppErrorFragment fragment4 = ((ErrorViewBinder) this.holder).fragment;
            KProperty[] delegatedProperties = BaseAppErrorFragment.viewBindingProperties;
            AppErrorViewModel viewModel = fragment4.getViewModel();
            AppError appError2 = ((MissingKeysViewState) this.state).currentError;
            // Outdated keys are never added to the ignored list, so they are not suppressed later;
            // they are still accepted below.
            if (!(appError2 instanceof AppError.OutDatedKeys)) {
                AppPreferences appPreferences = viewModel.persistentAppPreferences;
                IgnoredAppErrors appErrors = appPreferences.getIgnoredAppErrors2();
                // Works on a mutable copy and stores it through copy, so the saved preferences
                // object is not changed in place.
                List<AppError> ignoredErrors = v0.t.j.e0(appErrors.ignoredErrors);
                // A null current error is not recorded but is still passed to
                // processAcceptedError.
                if (appError2 != null) {
                    ignoredErrors.add(appError2);
                }
                appPreferences.setIgnoredAppErrors(appErrors.copy(ignoredErrors));
            }
            viewModel.processAcceptedError(appError2);
        }
        return unit;
    }
}
