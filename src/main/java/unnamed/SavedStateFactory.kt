/*
 * Builds a SavedStateHandle from a restored bundle or, failing that, from defaults. A restored
 * bundle must hold parallel "keys" and "values" lists, which are paired by index into an
 * insertion-ordered map. With no bundle, the defaults' entries are copied, or an empty handle is
 * made.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle

object SavedStateFactory {
    fun fromBundle(backStackEntry: Bundle?, defaults: Bundle?): SavedStateHandle {
        val handle: SavedStateHandle = if (backStackEntry == null) {
            if (defaults == null) SavedStateHandle() else SavedStateHandle(defaults.keySet().associateWith { key -> defaults[key] })
        } else {
            val keys = backStackEntry.getParcelableArrayList<Parcelable>("keys")
            val values = backStackEntry.getParcelableArrayList<Parcelable>("values")
            // A missing list or unequal lengths throw IllegalStateException.
            check(!(keys == null || values == null || keys.size != values.size)) { "Invalid bundle passed as restored state" }
            val map = LinkedHashMap<String, Any?>()
            var index = 0
            val size = keys.size
            while (index < size) {
                val key = keys[index]
                // Each key must be a String, or this cast throws.
                val opaque = key as String
                val value = values[index]
                map[opaque] = value
                index++
            }
            SavedStateHandle(map)
        }
        return handle
    }
}
