package app.prefs.delegate

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.util.createMoshi
import n0.b.a.c
import n0.b.a.i.a
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Stores a value of targetType as a JSON string under key, or under the property name when key is
 * null.
 */
internal class ObjectPreference<T : Any>(
    private val targetType: KClass<T>,
    private val defaultValue: T? = null,
    private val key: String? = null,
    private val commit: Boolean = false
) : a<T?>() {
    override fun d() = key
    override fun c(property: KProperty<*>, preference: SharedPreferences): T? {
        // A missing entry yields null rather than defaultValue; defaultValue applies only when
        // stored JSON decodes to null.
        return preference.getString(key ?: property.name, null)?.let {
            // Fails with IllegalStateException if no Moshi instance is available.
            checkNotNull(c.a.createMoshi()) { "Moshi has not been set to Kotpref" }
                .a<T>(targetType.java).b(it) ?: defaultValue
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun g(property: KProperty<*>, value: T?, preference: SharedPreferences) {
        val json = toJson(value)
        // The commit flag is passed through to choose how the edit is applied.
        m0.v.a.E(preference.edit().putString(key ?: property.name, json), commit)
    }

    /**
     * A null value is passed to the adapter as is; the resulting string is stored as returned.
     */
    fun toJson(value: T?): String? {
        return checkNotNull(c.a.createMoshi()) { "Moshi has not been set to Kotpref" }.a<T>(targetType.java).e(value)
    }
}
