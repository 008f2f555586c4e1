package sk.it.cert_core.api.server.models

import n0.d.a.d.x.d
import n0.h.a.a0
import n0.h.a.d0
import n0.h.a.h0.b
import n0.h.a.t
import n0.h.a.w

/**
 * Generated JSON adapter for [CertificateValidityRequest].
 */
public class CertificateValidityRequestJsonAdapter(
    moshi: d0
) : t<CertificateValidityRequest>() {
    /**
     * Option indexes follow this order: 0 is dgcid, 1 is sub_ids; the when branches below depend
     * on it.
     */
    private val options: w.a = w.a.a("dgcid", "sub_ids")

    private val certIdAdapter: t<String> = moshi.d(String::class.java,
            emptySet(), "certId")

    private val subIdsAdapter: t<List<SubIds>> =
            moshi.d(d.B4(List::class.java,
            SubIds::class.java), emptySet(), "neznam")

    @Suppress
    override fun a(reader: w): CertificateValidityRequest {
        reader.e()
        var certId: String? = null
        var subIds: List<SubIds>? = null
        while (reader.s()) {
            when (reader.e0(options)) {
                // A JSON null for dgcid is rejected at once, so certId is never left null by an
                // explicit null.
                0 -> certId = certIdAdapter.a(reader)
                        ?: throw b.o("certId",
                        "dgcid", reader)
                1 -> subIds = subIdsAdapter.a(reader)
                        ?: throw b.o("neznam", "sub_ids", reader)
                -1 -> {
                    // Unknown keys are dropped together with their values so that reading
                    // continues.
                    reader.i0()
                    reader.m0()
                }
            }
        }
        reader.k()
        // Missing fields are only detected once the object has been read; both are required.
        return CertificateValidityRequest(
                certId = certId ?: throw b.h("certId", "dgcid", reader),
                neznam = subIds ?: throw b.h("neznam", "sub_ids", reader)
        )
    }

    @Suppress
    override fun f(writer: a0, value: CertificateValidityRequest?) {
        // Null is rejected rather than written, so nullable callers must wrap this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.t("dgcid")
        certIdAdapter.f(writer, value.certId)
        writer.t("sub_ids")
        subIdsAdapter.f(writer, value.neznam)
        // Writes both fields, so output always holds dgcid and sub_ids.
        writer.p()
    }

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("CertificateValidityRequest").append(')')
        return sb.toString()
    }
}
