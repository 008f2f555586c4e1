/*
 * Four button kinds. @Keep stops shrinking from renaming or removing the constants.
 */
package sk.it.cert_core.entities

import androidx.annotation.Keep

@Keep
enum class PassDetailsButtonType {
    SET_AS_DEFAULT,
    SAVE_AS_PDF,
    DELETE,
    CREATE_DEVICE_WIDGET
}
