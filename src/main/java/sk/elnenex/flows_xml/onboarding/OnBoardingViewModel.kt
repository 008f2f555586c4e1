/*
 * View model that starts from a default OnBoardingViewState and exposes the injected
 * LanguageChangeInteractor as a public property; on construction it registers one one-time event
 * channel.
 */
package sk.elnenex.flows_xml.onboarding

import app.onboarding.state.OnBoardingStateBase
import app.onboarding.state.OnBoardingViewState
import app.ui.dialog.language.LanguageChangeInteractor
import app.viewmodel.BaseViewModel
import ui.base.SingleLiveEvent
import ui.base.UiState

class OnBoardingViewModel(
  val languageChangeInteractor: LanguageChangeInteractor
)
: BaseViewModel<OnBoardingViewState>(OnBoardingViewState()) {

  /**
   * Logs the registration, then stores a new SingleLiveEvent of UiState in eventChannels under the
   * OnBoardingStateBase class key.
   */
  init {
    log("Registering one time event for type: ${OnBoardingStateBase::class.java.simpleName} in  ${this::class.java.simpleName}")
    eventChannels[OnBoardingStateBase::class] = SingleLiveEvent<UiState>()
  }

}
