/*
 * Fills in the result screen's ResultViewState and then starts verification. emit runs emitState,
 * which finds the view model's ResultViewState stream, copies its current value with every screen
 * field recomputed, and passes the copy to a StreamInfoLogger via CoroutineDispatch.runIn. If that
 * throws, emitErrorState repeats the lookup and copies the old value with mapped error data, using
 * StreamErrorLogger. Either path emits nothing when no stream is found or the stream has no value
 * yet.
 */
package app.result.emit

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import lazy.holder.CoroutineDispatch
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.cert_core.features.result.ResultViewModel
import sk.it.cert_core.features.result.Source

/**
 * Holds the inputs for one emission; they are handed unchanged to the view model's getters and to
 * launchVerification.
 */
class ResultStateEmitter(
    private val viewModel: ResultViewModel,
    private val resultState: BaseResultFragment.ResultState,
    private val certificates: Certificates,
    private val certificateList: List<PassFields>,
    private val source: Source,
) {
    /**
     * Verification is launched after the state update on both the success and the error path; an
     * exception from launchVerification itself is not caught here.
     */
    suspend fun CoroutineScope.emit() {
        try {
            emitState()
        } catch (exception: Exception) {
            // Any Exception from emitState lands here, including one from a view model getter or
            // from the cast of getStateList's result.
            emitErrorState(exception)
        }
        viewModel.launchVerification(
            certificates,
            resultState,
        )
    }

    // Picks the stream registered for ResultViewState or for one of its supertypes.
    private fun findStream(): MutableLiveData<ResultViewState>? {
        val viewStateStream =
            viewModel.stateFlows.entries.firstOrNull {
                // isAssignableFrom is true when the key is ResultViewState or a supertype of it;
                // if several keys match, the first entry in the map's iteration order wins.
                it.key.java.isAssignableFrom(ResultViewState::class.java) || it.key == ResultViewState::class
            }?.value as? MutableLiveData<ResultViewState>
        if (viewStateStream == null) {
            viewModel.log("ViewStateStream for type ${ResultViewState::class.java.simpleName} not found\nRegistered: ${viewModel.stateFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
        } else {
            viewModel.log("ViewStateStream found for type ${ResultViewState::class.java.simpleName}")
        }
        return viewStateStream
    }

    private fun logSkipped() {
        viewModel.log("Skipping emitted state, stream type not found:\n" + "registered:${viewModel.stateFlows}\n" + "${ResultViewState::class.java.simpleName}}")
    }

    private suspend fun CoroutineScope.emitState() {
        val stream: MutableLiveData<ResultViewState>? = findStream()

        if (stream == null) {
            logSkipped()
            return
        }

        val oldValue = stream.value

        // copy needs an existing state, so an empty stream ends the emission without writing
        // anything.
        if (oldValue == null) {
            viewModel.log("Stream have no previous value for type ${ResultViewState::class.java.simpleName}")
            return
        }
        // Every screen field but errorData is recomputed from resultState, certificates and
        // source; errorData is reset to null so an error from an earlier run does not remain after
        // a successful one.
        val newValue =
            oldValue.copy(
                isLoading = false,
                iconResourceId = viewModel.getIllustrationRes(resultState),
                certificateData =
                    viewModel.getStateList(
                        certificates,
                        certificateList,
                        resultState,
                    ) as List<BaseResultFragment.VerificationData>,
                title = viewModel.getTitle(resultState),
                subTitle =
                    viewModel.getSubTitle(
                        certificates,
                        resultState,
                    ),
                body = viewModel.getSubTitleResource(resultState),
                showUserIdInput =
                    viewModel.canVerifyOnline(
                        certificates,
                        resultState,
                    ),
                showDatePicker =
                    viewModel.isOnlineVerifiable(
                        certificates,
                        resultState,
                    ),
                primaryButtonTitle =
                    viewModel.getPrimaryButtonLabel(
                        resultState,
                        source,
                    ),
                secondaryButtonTitle =
                    viewModel.getSecondaryButtonLabel(
                        certificates,
                        resultState,
                    ),
                showExpiredKeysBanner = viewModel.isRecheckDue(),
                errorData = null,
            )

        viewModel.log("Previous state: $oldValue \n" + "New state:$newValue")
        // The stream is written inside this block, by StreamInfoLogger.log, not before it; the
        // scope runIn passes in is used only to report isActive.
        CoroutineDispatch.runIn(
            dispatcher = { coroutineScope: CoroutineScope ->
                StreamInfoLogger(newValue, stream, viewModel, this@ResultStateEmitter).log(
                    coroutineScope,
                )
            },
        )
    }

    private suspend fun CoroutineScope.emitErrorState(exception: Exception) {
        val stream: MutableLiveData<ResultViewState>? = findStream()

        if (stream == null) {
            logSkipped()
            return
        }

        val oldValue = stream.value

        if (oldValue == null) {
            viewModel.log("Stream have no previous value for type ${ResultViewState::class.java.simpleName}")
            return
        }
        // Only isLoading and errorData change; the title, certificate data and other fields keep
        // their previous values.
        val newValue =
            oldValue.copy(
                isLoading = false,
                errorData =
                    viewModel.errorHandler.mapError(
                        exception,
                    ),
            )
        viewModel.log("Previous state: $oldValue \n" + "New state:$newValue")
        // As on the success path, the stream is written by the logger inside the runIn block.
        CoroutineDispatch.runIn(
            dispatcher = { coroutineScope: CoroutineScope ->
                StreamErrorLogger(
                    newValue,
                    stream,
                    viewModel,
                    this@ResultStateEmitter,
                    exception,
                ).log(coroutineScope)
            },
        )
    }
}
