package app.prefs.delegate

import app.util.ExtensionsKt2
import com.chibatching.kotpref.Kotpref
import com.squareup.moshi.Moshi

/**
 * The Moshi instance the JSON preference delegates use; null until the app initializer sets it.
 */
internal fun Kotpref.createMoshi(): Moshi? = ExtensionsKt2.createMoshi(this)
