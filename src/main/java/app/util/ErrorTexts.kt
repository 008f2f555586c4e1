package app.util

import sk.it.overpass.R
import sk.it.utils.StringResource

/**
 * The text, or the general "unknown error" text when there is none.
 */
fun StringResource?.orUnknownError(): StringResource = this ?: StringResource.StringIdResource(R.string.scan_unknown_error)
