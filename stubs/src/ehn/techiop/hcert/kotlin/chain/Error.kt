// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin), not served by any registry: the error codes
// that the decoding chain records on its VerificationResult.
package ehn.techiop.hcert.kotlin.chain

enum class Error {
    GENERAL_ERROR,
    INVALID_SCHEME_PREFIX,
    BASE_45_DECODING_FAILED,
    DECOMPRESSION_FAILED,
    SIGNATURE_INVALID,
    KEY_NOT_IN_TRUST_LIST,
    PUBLIC_KEY_EXPIRED,
    CBOR_DESERIALIZATION_FAILED,
    CWT_EXPIRED,
    SCHEMA_VALIDATION_FAILED,
    QR_CODE_ERROR,
    USER_CANCELLED,
}
