package sk.it.cert_core.api.server.models

import n0.h.a.a0
import n0.h.a.d0
import n0.h.a.h0.b
import n0.h.a.t
import n0.h.a.w

/**
 * Generated JSON adapter for [CertificateValidityResult].
 */
public class CertificateValidityResultJsonAdapter(
    moshi: d0
) : t<CertificateValidityResult>() {
    private val options: w.a = w.a.a("_error", "_status")

    private val errorAdapter: t<String> = moshi.d(String::class.java,
            emptySet(), "error")

    private val statusAdapter: t<String> = moshi.d(String::class.java,
            emptySet(), "status")

    @Suppress
    override fun a(reader: w): CertificateValidityResult {
        reader.e()
        var error: String? = null
        var status: String? = null
        while (reader.s()) {
            when (reader.e0(options)) {
                // No null check here, so _error may be missing or JSON null and stays null.
                0 -> error = errorAdapter.a(reader)
                // _status must be present and non-null, or reading fails.
                1 -> status = statusAdapter.a(reader)
                        ?: throw b.o("status", "_status", reader)
                -1 -> {
                    reader.i0()
                    reader.m0()
                }
            }
        }
        reader.k()
        // A missing _status fails only here, after the whole object has been read.
        return CertificateValidityResult(
                error = error,
                status = status ?: throw b.h("status", "_status",
                        reader)
        )
    }

    @Suppress
    override fun f(writer: a0, value: CertificateValidityResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.t("_error")
        // error is written even when null, so the _error key is always present in output.
        errorAdapter.f(writer, value.error)
        writer.t("_status")
        statusAdapter.f(writer, value.status)
        writer.p()
    }

    override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("CertificateValidityResult").append(')')
        return sb.toString()
    }
}
