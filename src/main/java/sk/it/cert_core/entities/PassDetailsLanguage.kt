/*
 * Two languages, each carrying a code string equal to its constant name.
 */
package sk.it.cert_core.entities

import androidx.annotation.Keep

@Keep
enum class PassDetailsLanguage(val languageCode: String) {
    SK("SK"),
    EN("EN")
}
