/*
 * Stores a non-null value of targetType in SharedPreferences as JSON through Kotpref.createMoshi,
 * keyed by the given key or else the property name. Any JSON conversion throws
 * IllegalStateException when createMoshi returns null.
 */
package app.prefs.delegate

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.execute
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

internal class ValuePreference<T : Any>(
    private val targetType: KClass<T>,
    private val defaultValue: T,
    override val key: String? = null,
    private val commit: Boolean = false
) : AbstractPref<T>() {

    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): T {
        // Reads never return null: an absent key and a stored string that decodes to null both
        // yield defaultValue, and an absent key skips Moshi entirely.
        val json = preference.getString(key ?: property.name, null)
        return if (json != null) {
            checkNotNull(Kotpref.createMoshi()) { "Moshi has not been set to Kotpref" }
                .adapter<T>(targetType.java).fromJson(json)
        } else {
            null
        } ?: defaultValue
    }

    /**
     * Only adds the string to an editor that the caller finishes, whereas setToPreference writes
     * at once through execute(commit).
     */
    override fun setToEditor(property: KProperty<*>, value: T, editor: SharedPreferences.Editor) {
        editor.putString(key ?: property.name, toJson(value))
    }

    @SuppressLint("CommitPrefEdits")
    override fun setToPreference(property: KProperty<*>, value: T, preference: SharedPreferences) {
        val json = toJson(value)
        preference.edit().putString(key ?: property.name, json).execute(commit)
    }

    fun toJson(value: T): String? =
        checkNotNull(Kotpref.createMoshi()) { "Moshi has not been set to Kotpref" }.adapter<T>(targetType.java).toJson(value)
}
