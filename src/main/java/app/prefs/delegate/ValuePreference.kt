package app.prefs.delegate

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.util.createMoshi
import n0.b.a.c
import n0.b.a.i.a
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Like ObjectPreference, but the property is non-null: defaultValue always stands in when nothing
 * usable is stored.
 */
internal class ValuePreference<T : Any>(
    private val targetType: KClass<T>,
    private val defaultValue: T,
    private val key: String? = null,
    private val commit: Boolean = false
) : a<T>() {

    override fun d() = key

    /**
     * Both a missing entry and JSON that decodes to null fall back to defaultValue.
     */
    override fun c(property: KProperty<*>, preference: SharedPreferences): T {
        val json = preference.getString(key ?: property.name, null)
        return if (json != null) {
            // Fails with IllegalStateException if no Moshi instance is available.
            checkNotNull(c.a.createMoshi()) { "Moshi has not been set to Kotpref" }
                .a<T>(targetType.java).b(json)
        } else {
            null
        } ?: defaultValue
    }

    @SuppressLint("CommitPrefEdits")
    override fun g(property: KProperty<*>, value: T, preference: SharedPreferences) {
        val json = toJson(value)
        // Writes under key when given, otherwise under the property name, matching the read path.
        m0.v.a.E(preference.edit().putString(key ?: property.name, json), commit)
    }

    fun toJson(value: T): String? =
        checkNotNull(c.a.createMoshi()) { "Moshi has not been set to Kotpref" }.a<T>(targetType.java).e(value)
}
