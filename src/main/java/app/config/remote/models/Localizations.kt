/*
 * Pairs a remote localization switch, on by default, with a list of translations that defaults to
 * empty.
 */
package app.config.remote.models

import sk.it.arch_android_business.entities.locale_change.models.Translations

data class Localizations(
    val isRemoteLocalizationEnabled: Boolean = true,
    val localizations: List<Translations> = listOf()
)
