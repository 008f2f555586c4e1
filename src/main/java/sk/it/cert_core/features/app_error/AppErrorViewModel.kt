/*
 * Runs the start-up error screen. Each check hides the buttons and shows a loading state,
 * reinitialises the app, and asks the checker for an error, passing the errors the user has
 * accepted plus the ignored errors stored in preferences. The result picks either navigation to
 * the next screen or an error screen copied from the last view state. The accepted-error list
 * lives as long as the view model, so acceptances from earlier clicks still count on later checks.
 * The first check runs from init with no accepted error.
 */
package sk.it.cert_core.features.app_error

import app.certificate.pass.ErrorChecker
import app.settings.AppPreferences
import app.start.StartInteractor
import app.ui.inject.error.MissingKeysViewState
import app.viewmodel.BaseViewModel
import app.viewmodel.helpers.addUnique
import app.viewmodel.helpers.emitNavigation
import app.viewmodel.helpers.launchEmit
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.arch_android_business.design_pattern.vm.lastViewState
import sk.it.cert_core.entities.AppError
import sk.it.overpass.R
import sk.it.utils.StringResource
import ui.base.ViewState.NavigateNext

class AppErrorViewModel constructor(
  private val startInteractor: StartInteractor,
  private val appErrorInteractor: ErrorChecker,
  val persistentAppPreferences: AppPreferences
) :
  BaseViewModel<MissingKeysViewState>(MissingKeysViewState()) {

  /**
   * Holds nullable entries because init passes null. They are dropped by filterNotNull before
   * being handed to the checker.
   */
  private val errors: MutableList<AppError?> =
    mutableListOf()

  /**
   * acceptedAppError is the error shown on the screen whose button was pressed, or null when there
   * is none. The check runs inside launchEmit, and the whole flow repeats on every click.
   */
  fun onButtonClicked(acceptedAppError: AppError?) = launchEmit(
  ) {

    // It is added before the check runs, so this check already receives it.
    errors.addUnique(acceptedAppError)
    emitCustomViewState<MissingKeysViewState> {
      // The error screens that don't set showSecondaryButton inherit false from this loading
      // state. Examples are RunningOnEmulator, Rooted, DebuggerConnected, MissingConfig and
      // MandatoryUpdateAvailable.
      it.copy(isLoading = true, showButton = false, showSecondaryButton = false)
    }
    // initApp is awaited before the check, so the check sees the app state after reinitialisation.
    startInteractor.initApp()

    // Example: after accepting UsbDebuggingEnabled, with DeviceNotEncrypted stored as ignored, the
    // checker receives both errors in one list.
    val error = appErrorInteractor.check(errors.filterNotNull() + persistentAppPreferences.ignoredAppErrors2.ignoredErrors)

    // Each error screen is built on top of the last emitted view state
    val state = when (error) {
      is AppError.ErrorNotFound -> {
        // Navigation is emitted first. The last state is still returned, so the view state also
        // records ErrorNotFound as currentError below.
        emitNavigation(NavigateNext())
        lastViewState<MissingKeysViewState>()
      }
      is AppError.OutDatedKeys -> lastViewState<MissingKeysViewState>()?.copy(
        isLoading = false,
        buttonText = StringResource.StringIdResource(R.string.AppErrorMissingConfigurationButtonLabel),
        secondaryButtonText = StringResource.StringIdResource(R.string.AppErrorRunningOnEmulatorButtonLabel),
        body = StringResource.StringIdResource(R.string.AppErrorMissingConfigurationDescription),
        title = StringResource.StringIdResource(R.string.AppErrorMissingConfigurationTitle),
        iconResId = R.drawable.ill_invalid,        showButton = true,
        showSecondaryButton = true
      )
      is AppError.DeviceNotEncrypted -> lastViewState<MissingKeysViewState>()?.copy(
        isLoading = false,
        body = StringResource.StringIdResource(R.string.AppErrorDeviceNotEncryptedDescription),
        title = StringResource.StringIdResource(R.string.AppErrorDeviceNotEncryptedTitle),
        buttonText = StringResource.StringIdResource(R.string.AppErrorDeviceNotEncryptedButtonLabel),
        secondaryButtonText = StringResource.StringIdResource(R.string.AppErrorDontShowAgain),
        iconResId = R.drawable.ill_warning,
        showButton = true,
        showSecondaryButton = true
      )
      is AppError.RunningOnEmulator -> lastViewState<MissingKeysViewState>()?.copy(
        isLoading = false,
        body = StringResource.StringIdResource(R.string.AppErrorRunningOnEmulatorDescription),
        title = StringResource.StringIdResource(R.string.AppErrorRunningOnEmulatorTitle),
        buttonText = StringResource.StringIdResource(R.string.AppErrorRunningOnEmulatorButtonLabel),
        secondaryButtonText = null,
        iconResId = R.drawable.ill_warning,
        showButton = true
      )
      is AppError.UsbDebuggingEnabled -> lastViewState<MissingKeysViewState>()?.copy(
        isLoading = false,
        body = StringResource.StringIdResource(R.string.AppErrorUsbDebuggingEnabledDescription),
        title = StringResource.StringIdResource(R.string.AppErrorUsbDebuggingEnabledTitle),
        buttonText = StringResource.StringIdResource(R.string.AppErrorUsbDebuggingEnabledButtonLabel),
        iconResId = R.drawable.ill_warning,
        secondaryButtonText = StringResource.StringIdResource(R.string.AppErrorDontShowAgain),
        showButton = true,
        showSecondaryButton = true
      )
      is AppError.Rooted -> lastViewState<MissingKeysViewState>()?.copy(
        isLoading = false,
        body = StringResource.StringIdResource(R.string.AppErrorSecurityDescription),
        title = StringResource.StringIdResource(R.string.AppErrorSecurityTitle),
        buttonText = StringResource.StringIdResource(R.string.AppErrorSecurityButtonLabel),
        secondaryButtonText = null,
        iconResId = R.drawable.ill_warning,
        showButton = true
      )
      is AppError.DebuggerConnected -> lastViewState<MissingKeysViewState>()?.copy(
        isLoading = false,
        body = StringResource.StringIdResource(R.string.AppErrorDebuggerConnectedDescription),
        title = StringResource.StringIdResource(R.string.AppErrorDebuggerConnectedTitle),
        buttonText = StringResource.StringIdResource(R.string.AppErrorDebuggerConnectedButtonLabel),
        secondaryButtonText = null,
        iconResId = R.drawable.ill_warning,
        showButton = true
      )
      is AppError.MissingConfig -> lastViewState<MissingKeysViewState>()?.copy(
        isLoading = false,
        body = StringResource.StringIdResource(R.string.AppErrorMissingConfigurationDescription),
        title = StringResource.StringIdResource(R.string.AppErrorMissingConfigurationTitle),
        buttonText = StringResource.StringIdResource(R.string.AppErrorMissingConfigurationButtonLabel),
        secondaryButtonText = null,
        iconResId = R.drawable.ill_invalid,
        showButton = true
      )
      is AppError.MandatoryUpdateAvailable -> lastViewState<MissingKeysViewState>()?.copy(
        isLoading = false,
        body = StringResource.StringIdResource(R.string.AppErrorMandatoryUpdateDescription),
        title = StringResource.StringIdResource(R.string.AppErrorMandatoryUpdateTitle),
        buttonText = StringResource.StringIdResource(R.string.AppErrorMandatoryUpdateButtonLabel),
        secondaryButtonText = null,
        iconResId = R.drawable.ill_message,
        showButton = true
      )
      // A null result emits nothing further, so the loading state from above stays on screen.
      null -> null
    }
    // Each branch copies lastViewState with ?.copy, so when there is no last state it yields null
    // and no state is emitted.
    state?.let {
      // The error is stored with the state. A button click can then pass it back as
      // acceptedAppError.
      emitCustomViewState<MissingKeysViewState> { state.copy(currentError = error) }
    }
  }


  init {
    // The first check has nothing accepted yet, so only the stored ignored errors reach the
    // checker.
    onButtonClicked(null)
  }

}
