/*
 * Suspending contract that yields a Locale from filter strings plus title and confirm-button
 * texts.
 */
package app.ui.dialog.language

import sk.it.utils.StringResource
import java.util.Locale

interface LocaleResolver {
    suspend fun resolveLocale(filters: List<String>, title: StringResource, confirmButtonText: StringResource): Locale
}
