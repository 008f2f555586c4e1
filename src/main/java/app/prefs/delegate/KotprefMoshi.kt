package app.prefs.delegate

import com.chibatching.kotpref.Kotpref
import com.squareup.moshi.Moshi

/**
 * The Moshi instance the JSON preference delegates use; null until the app initializer sets it.
 */
internal fun Kotpref.createMoshi(): Moshi? = MoshiHolder.moshi
