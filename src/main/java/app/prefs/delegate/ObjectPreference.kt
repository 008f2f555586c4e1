/*
 * Stores a nullable object of targetType in SharedPreferences as a JSON string, converting through
 * the Moshi returned by Kotpref.createMoshi. The key is the given key, or the property name when
 * none is given. Any JSON conversion throws IllegalStateException when no Moshi is available.
 */
package app.prefs.delegate

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.execute
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

internal class ObjectPreference<T : Any>(
    private val targetType: KClass<T>,
    private val defaultValue: T? = null,
    override val key: String? = null,
    private val commit: Boolean = false
) : AbstractPref<T?>() {
    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): T? {
        // An absent key returns null, not defaultValue, and never touches Moshi; defaultValue only
        // replaces a stored string that decodes to null.
        return preference.getString(key ?: property.name, null)?.let {
            checkNotNull(Kotpref.createMoshi()) { "Moshi has not been set to Kotpref" }
                .adapter<T>(targetType.java).fromJson(it) ?: defaultValue
        }
    }

    override fun setToEditor(property: KProperty<*>, value: T?, editor: SharedPreferences.Editor) {
        editor.putString(key ?: property.name, toJson(value))
    }

    @SuppressLint("CommitPrefEdits")
    override fun setToPreference(property: KProperty<*>, value: T?, preference: SharedPreferences) {
        val json = toJson(value)
        // The commit flag is passed to execute to choose how the edit is written.
        preference.edit().putString(key ?: property.name, json).execute(commit)
    }

    fun toJson(value: T?): String? {
        return checkNotNull(Kotpref.createMoshi()) { "Moshi has not been set to Kotpref" }.adapter<T>(targetType.java).toJson(value)
    }
}
