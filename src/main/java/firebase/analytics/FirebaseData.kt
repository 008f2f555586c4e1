package firebase.analytics

import android.os.Bundle

/**
 * The bundle is null when the segmentation map is empty, never an empty Bundle.
 */
data class FirebaseData private constructor(val name: String, val bundle: Bundle?) {

    constructor(name: String, segmentation: Map<String, Any>) : this(name, mapToBundle(segmentation))
}

// Strings, floats, doubles and ints keep their type, any other value is stored as its string form
private fun mapToBundle(map: Map<String, Any>): Bundle? = if (map.isEmpty()) {
    // An empty map yields no bundle, so callers must accept null.
    null
} else Bundle().apply {
    for ((key, value) in map) {
        when (value) {
            is String -> putString(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            else -> putString(key, value.toString())
        }
    }
}
