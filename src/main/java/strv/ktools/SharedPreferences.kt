package strv.ktools

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Hands out the app's SharedPreferences, opened only when first read. */
class SharedPreferencesProvider(provider: () -> SharedPreferences) {

    val sharedPreferences: SharedPreferences by lazy(provider)

    fun removeKey(key: String) = sharedPreferences.edit().remove(key).apply()

    fun clear() = sharedPreferences.edit().clear().apply()
}

/** The default preferences file of the app ("<package>_preferences"). */
fun Context.sharedPrefs(name: String = "${packageName}_preferences") =
    SharedPreferencesProvider { applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE) }

/**
 * A property stored in SharedPreferences under [key], or under the property's name when no key
 * is given. [commit] writes at once instead of in the background.
 */
private class PreferenceProperty<T>(
    private val provider: SharedPreferencesProvider,
    private val key: String?,
    private val commit: Boolean,
    private val read: SharedPreferences.(String) -> T,
    private val put: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        provider.sharedPreferences.read(key ?: property.name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = provider.sharedPreferences.edit().put(key ?: property.name, value)
        if (commit) editor.commit() else editor.apply()
    }
}

fun SharedPreferencesProvider.boolean(default: Boolean = false, key: String? = null): ReadWriteProperty<Any?, Boolean> =
    PreferenceProperty(this, key, false, { getBoolean(it, default) }, { k, v -> putBoolean(k, v) })

fun SharedPreferencesProvider.int(default: Int = 0, key: String? = null): ReadWriteProperty<Any?, Int> =
    PreferenceProperty(this, key, false, { getInt(it, default) }, { k, v -> putInt(k, v) })

fun SharedPreferencesProvider.long(default: Long = 0L, key: String? = null): ReadWriteProperty<Any?, Long> =
    PreferenceProperty(this, key, false, { getLong(it, default) }, { k, v -> putLong(k, v) })

fun SharedPreferencesProvider.string(default: String? = null, key: String? = null): ReadWriteProperty<Any?, String?> =
    PreferenceProperty(this, key, false, { getString(it, default) }, { k, v -> putString(k, v) })

fun SharedPreferencesProvider.stringSet(default: Set<String> = emptySet(), key: String? = null): ReadWriteProperty<Any?, Set<String>> =
    PreferenceProperty(this, key, false, { getStringSet(it, default)?.toSet() ?: default }, { k, v -> putStringSet(k, v) })

/** Like [boolean], but each write is on disk when the assignment returns. */
fun SharedPreferencesProvider.boolean_(default: Boolean, key: String): ReadWriteProperty<Any?, Boolean> =
    PreferenceProperty(this, key, true, { getBoolean(it, default) }, { k, v -> putBoolean(k, v) })

/** Like [int], but each write is on disk when the assignment returns. */
fun SharedPreferencesProvider.int_(default: Int, key: String): ReadWriteProperty<Any?, Int> =
    PreferenceProperty(this, key, true, { getInt(it, default) }, { k, v -> putInt(k, v) })

/** Like [long], but each write is on disk when the assignment returns. */
fun SharedPreferencesProvider.long_(default: Long, key: String): ReadWriteProperty<Any?, Long> =
    PreferenceProperty(this, key, true, { getLong(it, default) }, { k, v -> putLong(k, v) })

/**
 * LiveData of the value stored under a key: it follows every change of that key while it is
 * observed, and setting it stores the value. Use it as it is, or as a property delegate (`by`),
 * which takes the property's name as the key when none is given.
 */
class PreferenceLiveData<T>(
    private val provider: SharedPreferencesProvider,
    private var key: String?,
    private val read: SharedPreferences.(String) -> T,
    private val put: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
) : MutableLiveData<T>() {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changed ->
        if (changed != null && changed == key) preferences.read(changed).let { if (it != super.getValue()) publish(it) }
    }

    private fun publish(value: T) = super.setValue(value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): PreferenceLiveData<T> {
        if (key == null) key = property.name
        return this
    }

    override fun getValue(): T? {
        val key = key
        return if (hasActiveObservers() || key == null) super.getValue() else provider.sharedPreferences.read(key)
    }

    override fun setValue(value: T) {
        val key = key ?: return super.setValue(value)
        provider.sharedPreferences.edit().put(key, value).apply()
        super.setValue(value)
    }

    override fun onActive() {
        key?.let { publish(provider.sharedPreferences.read(it)) }
        provider.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        provider.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}

fun SharedPreferencesProvider.booleanLiveData(default: Boolean, key: String? = null) =
    PreferenceLiveData(this, key, { getBoolean(it, default) }, { k, v -> putBoolean(k, v) })

fun SharedPreferencesProvider.longLiveData(default: Long, key: String? = null) =
    PreferenceLiveData(this, key, { getLong(it, default) }, { k, v -> putLong(k, v) })

fun SharedPreferencesProvider.stringLiveData(default: String? = null, key: String? = null) =
    PreferenceLiveData(this, key, { getString(it, default) }, { k, v -> putString(k, v) })
