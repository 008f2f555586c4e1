/*
 * Shows a scan result for every certificate in certificates. For each one it sets the QR image
 * from the raw certificate, adds a green success line or a red error line depending on the
 * certificate subtype, and then adds a selectable, indented JSON dump. setupViews wires the rescan
 * button to onRescanRequested, and setupObservers rebuilds the container. qrGenerator and moshi
 * are lateinit, so they must be assigned before setupObservers runs.
 */
package sk.it.cert_core.entities.debug.result

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import sk.it.cert_core.databinding.FragmentResultDebugBinding
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import app.qr.viewmodel.BitmapLoader
import sk.it.utils.view_binding.viewBinding
import sk.it.overpass.R
import sk.it.utils.StringResource
import app.binder.clicksThrottledNextButton
import java.io.IOException

abstract class BaseResultDebugFragment : Hilt_BaseResultDebugFragment<FragmentResultDebugBinding>() {

    abstract val certificates: Certificates
    override val layoutResId = R.layout.fragment_result_debug

    lateinit var qrGenerator: BitmapLoader
    lateinit var moshi: Moshi


    val fragmentBinding by viewBinding(FragmentResultBinder)

    override fun getBinding() = fragmentBinding

    abstract fun onRescanRequested()

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.btnRescan.setButtonTitle(StringResource.StringValueResource("Scan again"))
        fragmentBinding.btnRescan.clicksThrottledNextButton(viewLifecycleOwner.lifecycleScope) { onRescanRequested() }
    }

    override fun setupObservers() {
        // Clearing the container first means a repeated call rebuilds the list instead of
        // appending duplicate rows.
        fragmentBinding.llContainer.removeAllViews()

        for (cert in certificates.certificates) {
            // Every loop pass sets the same image view, so with several certificates only the last
            // one's QR code stays shown.
            fragmentBinding.ivContentQr.setImageBitmap(qrGenerator.loadBitmap(cert.rawCertificate))

            val container = fragmentBinding.llContainer
            when (cert) {
                is Certificate.Vaccination -> {

                    container.addView(TextView(requireContext()).apply {
                        text = "Successfully decoded the contents of the scanned code."
                        setTextColor(Color.GREEN)
                    })
                }
                is Certificate.Test -> {
                    container.addView(TextView(requireContext()).apply {
                        text = "Successfully decoded the contents of the scanned code."
                        setTextColor(Color.GREEN)
                    })
                }
                is Certificate.Recovery -> {
                    container.addView(TextView(requireContext()).apply {
                        text = "Successfully decoded the contents of the scanned code."
                        setTextColor(Color.GREEN)
                    })
                }
                is Certificate.Error -> {
                    container.addView(TextView(requireContext()).apply {
                        text = "Decoded the contents of the scanned code with errors."
                        setTextColor(Color.RED)
                    })
                }
            }


            // Serialize the certificate as indented JSON for display
            val jsonAdapter = moshi.adapter(Any::class.java)
            // The buffer collects the writer's output, which is read out as UTF-8 once
            // serialization is done.
            val jsonBuffer = Buffer()
            try {
                val jsonWriter = JsonWriter.of(jsonBuffer)
                // The previous indent is kept so the finally block can restore it even if toJson
                // throws.
                val previousIndent = jsonWriter.indent ?: ""
                jsonWriter.indent = "    "
                try {
                    jsonAdapter.toJson(jsonWriter, cert)
                } finally {
                    jsonWriter.indent = previousIndent
                }
            } catch (e: IOException) {
                // Writing to an in-memory Buffer is not expected to fail, so any IOException is
                // rethrown as an AssertionError.
                throw AssertionError(e)
            }
            val debugJson = jsonBuffer.readUtf8()

            container.addView(TextView(requireContext()).apply {
                text = debugJson
                // Making the text selectable lets the JSON be copied from the screen.
                setTextIsSelectable(true)
            })
        }

    }

    /**
     * Wraps the binding's static bind function as the (View) -> binding function that viewBinding
     * takes.
     */
    private object FragmentResultBinder : (View) -> FragmentResultDebugBinding by FragmentResultDebugBinding::bind
}
