/*
 * Shows the outcome of a certificate check. Subclasses supply the certificates, initial state,
 * allowed fields, source and the button actions. This class decides the final state and renders
 * what ResultViewModel emits. setupObservers attaches the view-state and save-event observers
 * before calling evaluateAndShowResult, so they are in place when the emitter starts.
 * evaluateAndShowResult may replace the state when a business rule fails, records it in shownState
 * and runs a ResultStateEmitter in lifecycleScope. render then rebuilds every text, button and
 * detail row from the emitted ResultViewState. The network callback exists only between onStart
 * and onStop.
 */
package sk.it.cert_core.features.result

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.observeEvents
import app.arch.observeStates
import app.binder.show
import app.certificate.pass.DateFormatter
import app.result.emit.CertificateSaveState
import app.result.emit.FragmentOwner
import app.result.emit.ResultNetworkCallback
import app.result.emit.ResultStateEmitter
import app.result.emit.ResultViewState
import kotlinx.coroutines.launch
import sk.it.cert_core.databinding.FragmentResultBinding
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.cert_core.features.qr.getEventChannelIfPresent
import sk.it.cert_core.features.qr.getViewStateStreamIfPresent
import sk.it.overpass.R
import sk.it.utils.StringResource
import ui.base.Dismissible

/**
 * Verification result screen: computes the state of the scanned certificates (with the business
 * rules for a valid one), has [ResultViewModel] build its texts, illustration, buttons and detail
 * rows, and shows them; the result is evaluated again when the network changes.
 */
abstract class BaseResultFragment : Hilt_BaseResultFragment<FragmentResultBinding>(), Dismissible {

    /**
     * Result states; [ResultViewModel] and the emitters pick texts and tracking by ordinal, so the
     * order matters.
     */
    enum class ResultState {
        OVERPASS_VALID,
        CRYPTO,
        OVERPASS_INVALID,
        OVERPASS_UNKNOWN,
        ZERO_DATA,
        PARSE_ERROR,
        OVERPASS_EXPIRED,
        OVERPASS_SIGNING_EXPIRED,
        GREENPASS_EXPIRED,
        SK_COMPLEMENTARY_INVALID,
        GREENPASS_VALID,
        NOT_SUPPORTED,
        HEALTH_INSURANCE_SK,
        GREENPASS_SIGNING_EXPIRED,
        OVERPASS_RULES_INVALID
    }

    /**
     * One detail row of the result: title above value, title beside value, or a gap between
     * certificates.
     */
    sealed class VerificationData {
        data class VerticalData(val title: StringResource, val value: StringResource) : VerificationData()
        data class HorizontalData(val title: StringResource, val value: StringResource) : VerificationData()
        object SpacingData : VerificationData()
    }

    lateinit var dateFormatter: DateFormatter

    val resultViewModel: ResultViewModel by viewModels()

    /**
     * Each read calls bind on the current view, making a new binding object and looking every
     * child up again; it works only while the view exists, since requireView throws otherwise.
     */
    val fragmentBinding: FragmentResultBinding
        get() = FragmentResultBinding.bind(requireView())

    override fun getBinding(): FragmentResultBinding = fragmentBinding

    override val layoutResId: Int = R.layout.fragment_result

    /**
     * The state last shown.
     */
    var shownState: ResultState? = null

    /**
     * Non-null only between onStart and onStop, so onStop can unregister the same instance onStart
     * registered.
     */
    private var networkCallback: ResultNetworkCallback? = null

    abstract fun getCertificates(): Certificates
    abstract fun getResultState(): ResultState
    abstract fun getAllowedFields(): List<PassFields>?
    abstract val source: Source?
    abstract val businessRulesCheckEnabled: Boolean
    abstract fun setupResult(isVerified: Boolean)
    abstract fun onSupportRequested()
    abstract fun onUserIdRequested()
    abstract fun onResetOP()
    abstract fun onDetailsRequested()
    abstract fun navigateBack()
    abstract fun getLoadingOverlay(): Boolean

    /**
     * Reading this property navigates back as a side effect and always answers true, so merely
     * asking whether the screen is dismissable also leaves it.
     */
    override val isDismissable: Boolean
        get() {
            navigateBack()
            return true
        }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.btnPrimary.setOnClickListener { navigateBack() }
        fragmentBinding.btnSecondary.setOnClickListener { onDetailsRequested() }
        fragmentBinding.tvExpiredKeysBanner.setOnClickListener { onResetOP() }
    }

    override fun setupObservers() {
        resultViewModel.getViewStateStreamIfPresent<ResultViewState>().observeStates(viewLifecycleOwner,
            onState = { render(it) },
            onError = resultViewModel::log
        )
        observeEvents(resultViewModel.getEventChannelIfPresent<CertificateSaveState>(), viewLifecycleOwner,
            onEvent = { if (it is CertificateSaveState.SaveCertificate) setupResult(it.isVerified) },
            onError = resultViewModel::log
        )
        // Runs after both observers are attached so the states produced by the first evaluation
        // reach render and setupResult.
        evaluateAndShowResult()
    }

    override fun onStart() {
        super.onStart()
        // If the service is not a ConnectivityManager the callback is still created but not
        // registered; onStop then skips unregistering through the same safe call.
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        networkCallback = ResultNetworkCallback(FragmentOwner(this)).also {
            connectivityManager?.registerDefaultNetworkCallback(it)
        }
    }

    override fun onStop() {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        // Clearing the field keeps a later onStop without a matching onStart from unregistering
        // the callback a second time.
        networkCallback = null
        super.onStop()
    }

    /**
     * Computes the state (a valid result whose certificate fails a business rule becomes
     * [ResultState.OVERPASS_RULES_INVALID]) and emits what the screen shows for it.
     */
    fun evaluateAndShowResult() {
        val certificates = getCertificates()
        var state = getResultState()
        // With the check enabled, a single certificate whose evaluate(...).value is false turns
        // the whole result into OVERPASS_RULES_INVALID; for example, two certificates where only
        // the second fails still give that state, while an empty list keeps the state from
        // getResultState.
        if (businessRulesCheckEnabled &&
            certificates.certificates.any { !resultViewModel.certRulesValidator.evaluate(it).value }
        ) {
            state = ResultState.OVERPASS_RULES_INVALID
        }
        // Set before the coroutine runs, so shownState already holds the chosen state while
        // emission is still pending.
        shownState = state
        lifecycleScope.launch {
            // A null allowed-fields list becomes empty and a null source falls back to
            // Source.CAMERA before the emitter is built.
            with(ResultStateEmitter(resultViewModel, state, certificates, getAllowedFields().orEmpty(), source ?: Source.CAMERA)) {
                emit()
            }
        }
    }

    open fun onReset() = evaluateAndShowResult()

    private fun render(state: ResultViewState) {
        // A detached fragment has no context, so the state is dropped rather than rendered.
        val context = context ?: return
        with(fragmentBinding) {
            // A null icon leaves the previous image in place, unlike the texts below, which are
            // cleared or hidden.
            state.iconResourceId?.let { ivIllustration.setImageResource(it) }
            tvTitle.text = state.title?.resolve(context)
            tvSubtitle.setTextOrHide(state.subTitle?.resolve(context))
            tvBody.setTextOrHide(state.body?.resolve(context))
            // The error line prefers the error's title and falls back to its message; with
            // neither, or with no error, it is hidden.
            tvError.setTextOrHide(state.errorData?.let { (it.title ?: it.message)?.resolve(context) })
            tvExpiredKeysBanner.show(state.showExpiredKeysBanner)
            btnPrimary.setTextOrHide(state.primaryButtonTitle?.resolve(context))
            btnSecondary.setTextOrHide(state.secondaryButtonTitle?.resolve(context))
            // Rows are rebuilt from scratch on every render, so rows from an earlier state never
            // stay behind.
            llRows.removeAllViews()
            state.certificateData.forEach { llRows.addView(rowView(llRows, it)) }
        }
    }

    private fun TextView.setTextOrHide(value: String?) {
        text = value
        // Only null hides the view; an empty string is shown as an empty visible text.
        show(value != null)
    }

    private fun rowView(parent: LinearLayout, data: VerificationData): View {
        // Inflated without attaching because render adds the returned row to llRows itself.
        val row = LayoutInflater.from(parent.context).inflate(R.layout.item_result_row, parent, false) as LinearLayout
        val title = row.findViewById<TextView>(R.id.tv_row_title)
        val value = row.findViewById<TextView>(R.id.tv_row_value)
        when (data) {
            is VerificationData.VerticalData -> {
                row.orientation = LinearLayout.VERTICAL
                title.text = data.title.resolve(parent.context)
                value.text = data.value.resolve(parent.context)
            }
            is VerificationData.HorizontalData -> {
                row.orientation = LinearLayout.HORIZONTAL
                title.text = data.title.resolve(parent.context)
                value.text = data.value.resolve(parent.context)
            }
            // A spacing row hides both texts, so only the empty row remains as a gap between
            // certificates.
            VerificationData.SpacingData -> {
                title.show(false)
                value.show(false)
            }
        }
        return row
    }
}
