/*
 * Names the three inputs a result can come from; @Keep keeps them through shrinking.
 */
package sk.it.cert_core.features.result

import androidx.annotation.Keep

@Keep
enum class Source {
    CAMERA,
    IMAGE,
    PDF
}
